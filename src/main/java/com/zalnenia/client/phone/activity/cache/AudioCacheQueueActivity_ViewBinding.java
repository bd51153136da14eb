/*
 * Finds the cache queue screen's views by resource id under a root view and stores each one in the
 * matching field of an AudioCacheQueueActivity. It also connects six of those views to the
 * activity's click handlers. The constructor does every lookup up front and fails at once if a
 * required view is missing or has the wrong type. unbind undoes that work: it nulls the activity's
 * fields and detaches the listeners, and it may succeed only once per binding.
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

public class AudioCacheQueueActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null here is how a repeated unbind call is detected.
     */
    private AudioCacheQueueActivity target;

    /**
     * Kept apart from target.backBtn so that unbind can still reach the view and detach its
     * listener after the activity's fields have been nulled.
     */
    private View viewBackBtn;

    private View viewDeleteSubmitBtn;

    private View viewDeleteBtn;

    private View viewDeleteAllBtn;

    private View viewPauseAllBtn;

    private View viewStartAllBtn;

    @UiThread
    public AudioCacheQueueActivity_ViewBinding(AudioCacheQueueActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be
        // inflated, for example by setContentView, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioCacheQueueActivity_ViewBinding(final AudioCacheQueueActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, with this description in the message, if no view with this
        // id exists under source. Finding the view first and casting it second keeps the untyped
        // view for later listener removal.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // The debouncing listener ignores a tap that arrives while an earlier click is still
        // pending, so a quick double tap calls onBackBtnClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        // A field that is only read gets a typed lookup and no listener, so unbind only has to
        // null it.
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
        // The delete_all_btn view is stored in deleteAllBtn, but its clicks are sent to
        // onSelectAllBtnClicked.
        view = Utils.findRequiredView(source, R.id.delete_all_btn, "field 'deleteAllBtn' and method 'onSelectAllBtnClicked'");
        target.deleteAllBtn = Utils.castView(view, R.id.delete_all_btn, "field 'deleteAllBtn'", TextView.class);
        viewDeleteAllBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectAllBtnClicked();
            }
        });
        target.historyTopControllerView = Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'", RelativeLayout.class);
        target.cacheEpisodeList = Utils.findRequiredViewAsType(source, R.id.cache_episode_list, "field 'cacheEpisodeList'", RecyclerView.class);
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
        target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local and then nulled before any cleanup, so a second call
        // throws the exception instead of running the cleanup again on cleared view fields.
        AudioCacheQueueActivity target = this.target;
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
        target.playRootLayout = null;
        target.pauseAllBtn = null;
        target.startAllBtn = null;
        target.downloadBtnView = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity,
        // so a view that outlives the activity does not keep it reachable.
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
