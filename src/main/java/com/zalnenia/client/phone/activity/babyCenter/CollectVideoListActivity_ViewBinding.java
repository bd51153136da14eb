/*
 * Binds the views of CollectVideoListActivity's layout into the activity's fields and sends clicks
 * on five buttons to the activity's btnClick method. The constructor looks up each view by id
 * under the source view, assigns it to a field, and attaches listeners. unbind reverses this by
 * nulling the activity fields and detaching each listener. Construction must come first, and
 * unbind may run only once, because the target field doubles as the bound/unbound flag.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class CollectVideoListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only while the bindings are live; unbind sets it to null, and a second
     * unbind then throws.
     */
    private CollectVideoListActivity target;

    /**
     * The clickable views are also kept here, apart from the activity's typed fields, so that
     * unbind can still reach them to remove listeners after those fields are nulled.
     */
    private View backBtnView;

    private View topEditBtnView;

    private View deleteBtnView;

    private View checkAllBtnView;

    private View completeBtnView;

    @UiThread
    public CollectVideoListActivity_ViewBinding(CollectVideoListActivity target) {
        // Searches from the window's decor view, so this constructor only finds the views after
        // the layout has been set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectVideoListActivity_ViewBinding(final CollectVideoListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has the wrong type; the quoted
        // text names the field in that error message.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        // A clickable view is first fetched as a plain View because the same object both fills the
        // typed field and receives the listener.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener ignores rapid repeated clicks, so a double tap triggers btnClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five buttons share btnClick, so that method must tell them apart by the id
                // of the view it receives.
                target.btnClick(v);
            }
        });
        target.seasonName = Utils.findRequiredViewAsType(source, R.id.season_name, "field 'seasonName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
        target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", BabyCenterButtonView.class);
        topEditBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", BabyCenterButtonView.class);
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_all_btn, "field 'checkAllBtn' and method 'btnClick'");
        target.checkAllBtn = Utils.castView(view, R.id.check_all_btn, "field 'checkAllBtn'", BabyCenterButtonView.class);
        checkAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'btnClick'");
        target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", BabyCenterButtonView.class);
        completeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", PagingRecyclerView.class);
        target.topOperateBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_operate_btn_layout, "field 'topOperateBtnLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectVideoListActivity target = this.target;
        // Guards against unbinding twice; the target is read into a local first so the field can
        // be cleared before any other work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.backBtn = null;
        target.seasonName = null;
        target.topEditBtn = null;
        target.deleteBtn = null;
        target.checkAllBtn = null;
        target.completeBtn = null;
        target.topLayout = null;
        target.contentList = null;
        target.topOperateBtnLayout = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold it after unbind.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        topEditBtnView.setOnClickListener(null);
        topEditBtnView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        checkAllBtnView.setOnClickListener(null);
        checkAllBtnView = null;
        completeBtnView.setOnClickListener(null);
        completeBtnView = null;
    }
}
