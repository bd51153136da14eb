/*
 * ButterKnife binding for DubVideoListActivity. The constructor looks up each required view by id,
 * stores it in the activity's field, and gives four views debouncing click listeners that all
 * forward to btnClick. unbind nulls those fields, detaches the listeners and can succeed only
 * once.
 */
package com.zalnenia.client.phone.parent.parentCenter;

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
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class DubVideoListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private DubVideoListActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View topEditBtnView;
    private View ivBackView;
    private View deleteBtnView;
    private View checkAllBtnView;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    @UiThread
    public DubVideoListActivity_ViewBinding(DubVideoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DubVideoListActivity_ViewBinding(final DubVideoListActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the id is absent or the view has the wrong type,
        // so the layout must contain every bound view.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
        View view;
        // topEditBtn is both stored in a field and wired to btnClick, so its lookup message names
        // both uses.
        view = Utils.findRequiredView(source, R.id.topEditBtn, "field 'topEditBtn' and method 'btnClick'");
        target.topEditBtn = Utils.castView(view, R.id.topEditBtn, "field 'topEditBtn'", LinearLayout.class);
        topEditBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
        target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
        target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", PagingRecyclerView.class);
        // The back button is only wired to btnClick and is not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'btnClick'");
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'btnClick'");
        checkAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target was cleared by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        DubVideoListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootLayout = null;
        target.seasonName = null;
        target.topEditBtn = null;
        target.editText = null;
        target.editImg = null;
        target.bottomEdit = null;
        target.contentList = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the activity.
        topEditBtnView.setOnClickListener(null);
        topEditBtnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        checkAllBtnView.setOnClickListener(null);
        checkAllBtnView = null;
    }
}
