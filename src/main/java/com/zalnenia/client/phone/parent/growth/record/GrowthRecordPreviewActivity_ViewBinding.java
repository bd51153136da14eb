/*
 * Binds six clickable views of the preview activity (back button, repeat, save and share layouts,
 * and the left and right arrows) to the activity's one onViewClicked handler, which has to tell
 * them apart by view id. None of these views is stored in an activity field. The binding keeps
 * each view itself only so that unbind can remove its listener. Construction finds all six under
 * the given root and throws if any is missing. unbind clears the target first, then every
 * listener, and throws if it is called twice.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthRecordPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind takes null to mean the bindings were
     * already cleared.
     */
    private GrowthRecordPreviewActivity target;

    private View backBtnView;
    private View repeatLayoutView;
    private View saveLayoutView;
    private View shareLayoutView;
    private View leftArrowBtnView;
    private View rightArrowBtnView;

    @UiThread
    public GrowthRecordPreviewActivity_ViewBinding(GrowthRecordPreviewActivity activity) {
        // Passes the window's decor view so the lookups search the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public GrowthRecordPreviewActivity_ViewBinding(final GrowthRecordPreviewActivity activity, View view) {
        this.target = activity;

        // The description names only the method because no field receives this view. It is used
        // only in the error thrown when R.id.backBtn is not found.
        View backBtn = Utils.findRequiredView(view, R.id.backBtn, "method 'onViewClicked'");
        this.backBtnView = backBtn;
        // Each listener passes along the view that was clicked, so onViewClicked can switch on its
        // id. The debouncing base class swallows quick repeat taps.
        backBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View repeatLayout = Utils.findRequiredView(view, R.id.repeatLayout, "method 'onViewClicked'");
        this.repeatLayoutView = repeatLayout;
        repeatLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View saveLayout = Utils.findRequiredView(view, R.id.saveLayout, "method 'onViewClicked'");
        this.saveLayoutView = saveLayout;
        saveLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View shareLayout = Utils.findRequiredView(view, R.id.shareLayout, "method 'onViewClicked'");
        this.shareLayoutView = shareLayout;
        shareLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // The arrow buttons follow the same pattern. A missing id stops the constructor at that
        // point, and the listeners already set on earlier views stay attached.
        View leftArrowBtn = Utils.findRequiredView(view, R.id.left_arrow_btn, "method 'onViewClicked'");
        this.leftArrowBtnView = leftArrowBtn;
        leftArrowBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        View rightArrowBtn = Utils.findRequiredView(view, R.id.right_arrow_btn, "method 'onViewClicked'");
        this.rightArrowBtnView = rightArrowBtn;
        rightArrowBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No activity fields are nulled here, because the constructor never assigns any.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Detaching each listener frees the anonymous class that holds the final activity
            // reference.
            this.backBtnView.setOnClickListener(null);
            this.backBtnView = null;
            this.repeatLayoutView.setOnClickListener(null);
            this.repeatLayoutView = null;
            this.saveLayoutView.setOnClickListener(null);
            this.saveLayoutView = null;
            this.shareLayoutView.setOnClickListener(null);
            this.shareLayoutView = null;
            this.leftArrowBtnView.setOnClickListener(null);
            this.leftArrowBtnView = null;
            this.rightArrowBtnView.setOnClickListener(null);
            this.rightArrowBtnView = null;
        }
    }
}
