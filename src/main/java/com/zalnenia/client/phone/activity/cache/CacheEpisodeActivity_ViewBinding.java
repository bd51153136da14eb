/*
 * Binds the cache episode screen: it looks up each required view by id under a root, assigns it to
 * a CacheEpisodeActivity field, and connects six buttons to the activity's handler methods. All
 * lookups happen in the constructor, so a missing or mistyped view fails binding at once rather
 * than at first use. The binding keeps its own references to the clickable views, and unbind uses
 * them to remove the listeners after clearing the activity's fields. Only one unbind per binding
 * is allowed.
 */
package com.zalnenia.client.phone.activity.cache;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class CacheEpisodeActivity_ViewBinding implements Unbinder {
    /**
     * A null here means unbind has already run, and any further unbind call throws.
     */
    private CacheEpisodeActivity target;

    /**
     * Held so that unbind can clear this view's click listener after target.backBtn has already
     * been set to null.
     */
    private View viewBackBtn;

    private View viewDeleteSubmitBtn;

    private View viewDeleteBtn;

    private View viewDeleteAllBtn;

    private View viewPauseAllBtn;

    private View viewStartAllBtn;

    @UiThread
    public CacheEpisodeActivity_ViewBinding(CacheEpisodeActivity target) {
        // Uses the decor view of the activity's window as the search root, so the content view
        // must be in place before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CacheEpisodeActivity_ViewBinding(final CacheEpisodeActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the id is not found under source.
        // The cast that follows throws as well if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // Repeated taps that land before the previous click has been handled are dropped, so each
        // tap burst triggers onBackBtnClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
        view = Utils.findRequiredView(source, R.id.delete_submit_btn, "field 'deleteSubmitBtn' and method 'onDeleteSubmitBtnClicked'");
        target.deleteSubmitBtn = Utils.castView(view, R.id.delete_submit_btn, "field 'deleteSubmitBtn'", TextView.class);
        viewDeleteSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteSubmitBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteBtnClicked'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
        viewDeleteBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteBtnClicked();
            }
        });
        target.deleteFl = Utils.findRequiredViewAsType(source, R.id.delete_fl, "field 'deleteFl'", FrameLayout.class);
        // On this screen the delete_all_btn clicks go to onDeleteAllBtnClicked.
        view = Utils.findRequiredView(source, R.id.delete_all_btn, "field 'deleteAllBtn' and method 'onDeleteAllBtnClicked'");
        target.deleteAllBtn = Utils.castView(view, R.id.delete_all_btn, "field 'deleteAllBtn'", TextView.class);
        viewDeleteAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteAllBtnClicked();
            }
        });
        target.historyTopControllerView = Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'", RelativeLayout.class);
        target.cacheEpisodeList = Utils.findRequiredViewAsType(source, R.id.cache_episode_list, "field 'cacheEpisodeList'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type under this id satisfies the lookup.
        target.cacheBottomView = Utils.findRequiredView(source, R.id.cache_bottom_view, "field 'cacheBottomView'");
        target.playRootLayout = Utils.findRequiredViewAsType(source, R.id.play_root_layout, "field 'playRootLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.pause_all_btn, "field 'pauseAllBtn' and method 'onPauseAllBtnClicked'");
        target.pauseAllBtn = Utils.castView(view, R.id.pause_all_btn, "field 'pauseAllBtn'", TextView.class);
        viewPauseAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPauseAllBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.start_all_btn, "field 'startAllBtn' and method 'onStartAllBtnClicked'");
        target.startAllBtn = Utils.castView(view, R.id.start_all_btn, "field 'startAllBtn'", TextView.class);
        viewStartAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartAllBtnClicked();
            }
        });
        // Last lookup. Fields bound without a listener need only nulling in unbind.
        target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target right after the check makes a second call fail at the check rather
        // than partway through the cleanup.
        CacheEpisodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backBtn = null;
        target.titleName = null;
        target.deleteSubmitBtn = null;
        target.deleteBtn = null;
        target.deleteFl = null;
        target.deleteAllBtn = null;
        target.historyTopControllerView = null;
        target.cacheEpisodeList = null;
        target.cacheBottomView = null;
        target.playRootLayout = null;
        target.pauseAllBtn = null;
        target.startAllBtn = null;
        target.downloadBtnView = null;

        // Clearing each listener releases the anonymous listener's hold on the activity, so the
        // released view no longer keeps the activity from being collected.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewDeleteSubmitBtn.setOnClickListener(null);
        viewDeleteSubmitBtn = null;
        viewDeleteBtn.setOnClickListener(null);
        viewDeleteBtn = null;
        viewDeleteAllBtn.setOnClickListener(null);
        viewDeleteAllBtn = null;
        viewPauseAllBtn.setOnClickListener(null);
        viewPauseAllBtn = null;
        viewStartAllBtn.setOnClickListener(null);
        viewStartAllBtn = null;
    }
}
