/*
 * Finds the activity's views under a given root, assigns them to its fields, and sends clicks on
 * the five buttons to btnClick through DebouncingOnClickListener, which filters rapid repeat
 * clicks. The one-argument constructor uses the window's decor view as the root. unbind undoes
 * everything: it nulls the activity's view fields and detaches the listeners, and a second call
 * throws IllegalStateException.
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

public class CachedVideoListActivity_ViewBinding implements Unbinder {
    private CachedVideoListActivity target;

    /**
     * The clickable views are also kept here, so unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View backBtnView;

    private View topEditBtnView;

    private View deleteBtnView;

    private View checkAllBtnView;

    private View completeBtnView;

    @UiThread
    public CachedVideoListActivity_ViewBinding(CachedVideoListActivity target) {
        // Only usable after setContentView, because the decor view must already contain the
        // layout's views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CachedVideoListActivity_ViewBinding(final CachedVideoListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or of another type; the message
        // string names the field in that error.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        // Each clickable view is found once, cast into the activity field, and saved locally for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        this.backBtnView = view;
        // The debouncing listener filters rapid repeat clicks before passing the clicked view to
        // btnClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        target.seasonName = Utils.findRequiredViewAsType(source, R.id.season_name, "field 'seasonName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
        target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", BabyCenterButtonView.class);
        this.topEditBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", BabyCenterButtonView.class);
        this.deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_all_btn, "field 'checkAllBtn' and method 'btnClick'");
        target.checkAllBtn = Utils.castView(view, R.id.check_all_btn, "field 'checkAllBtn'", BabyCenterButtonView.class);
        this.checkAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'btnClick'");
        target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", BabyCenterButtonView.class);
        this.completeBtnView = view;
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
        CachedVideoListActivity target = this.target;
        // Clearing target first means a repeated unbind call throws instead of nulling the fields
        // again.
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

        // Listeners are removed through the saved views, because the activity's fields were set to
        // null above.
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
