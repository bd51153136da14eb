/*
 * Connects ForbidLookParticularsActivity to its layout. The constructor looks up three required
 * views and stores them in the activity's fields, then gives the back, right title, check-all and
 * delete views debouncing click listeners that forward to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it can run only once.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;

public class ForbidLookParticularsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind is detected.
     */
    private ForbidLookParticularsActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View ivBackView;
    private View rightTitleView;
    private View checkAllBtnView;
    private View deleteBtnView;

    /**
     * Binds against the window's decor view, so setContentView must already have run, as it does
     * in onCreate before ButterKnife.bind.
     */
    @UiThread
    public ForbidLookParticularsActivity_ViewBinding(ForbidLookParticularsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForbidLookParticularsActivity_ViewBinding(final ForbidLookParticularsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id stops binding, and the description string names
        // the field or method in that error.
        target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
        target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightTitle, "method 'onViewClicked'");
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'onViewClicked'");
        checkAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForbidLookParticularsActivity target = this.target;
        // Nulling target before anything else makes a repeated call throw here instead of touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTopView = null;
        target.contentList = null;
        target.bottomEdit = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        checkAllBtnView.setOnClickListener(null);
        checkAllBtnView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
    }
}
