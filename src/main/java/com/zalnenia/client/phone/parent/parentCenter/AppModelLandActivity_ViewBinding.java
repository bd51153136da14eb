/*
 * Connects AppModelLandActivity's annotated fields to views in its layout, sends clicks on four of
 * those views to btnClick, and undoes all of it on unbind. The constructor looks up each id under
 * a root view and fails if the view is absent or has the wrong type. It keeps the four clickable
 * views so that unbind can clear their listeners. unbind nulls every field and listener and may
 * run only once.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class AppModelLandActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is what marks the binding as
     * cleared.
     */
    private AppModelLandActivity target;
    /**
     * The four clickable views are kept only so unbind can detach the listeners that the
     * constructor attached.
     */
    private View childLayoutView;
    private View parentLayoutView;
    private View appModelCheckboxView;
    private View commitBtnView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this is called.
     */
    @UiThread
    public AppModelLandActivity_ViewBinding(AppModelLandActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AppModelLandActivity target = this.target;
        // A second unbind throws instead of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.modelLayout = null;
        target.childLayout = null;
        target.childModel = null;
        target.childTextLayout = null;
        target.childText1 = null;
        target.childText2 = null;
        target.childText3 = null;
        target.parentLayout = null;
        target.parentModel = null;
        target.parentTextLayout = null;
        target.parentText1 = null;
        target.parentText2 = null;
        target.parentText3 = null;
        target.tipLayout = null;
        target.appModelCheckbox = null;
        target.tipTitle = null;
        target.commitBtn = null;
        // Each listener is removed before its reference is dropped, so the view no longer holds a
        // callback that captures the activity.
        childLayoutView.setOnClickListener(null);
        childLayoutView = null;
        parentLayoutView.setOnClickListener(null);
        parentLayoutView = null;
        appModelCheckboxView.setOnClickListener(null);
        appModelCheckboxView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }

    @UiThread
    public AppModelLandActivity_ViewBinding(final AppModelLandActivity target, View source) {
        this.target = target;
        // Every lookup is required. A missing id or a mismatched class throws at once, and the
        // error message names the quoted field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.modelLayout = Utils.findRequiredViewAsType(source, R.id.model_layout, "field 'modelLayout'", LinearLayout.class);
        // Clickable views are first fetched as a plain View so the listener can be attached, and
        // are then cast to the field's type.
        View childView = Utils.findRequiredView(source, R.id.childLayout, "field 'childLayout' and method 'btnClick'");
        target.childLayout = Utils.castView(childView, R.id.childLayout, "field 'childLayout'", FrameLayout.class);
        childLayoutView = childView;
        // DebouncingOnClickListener suppresses repeated clicks that come in quick succession. All
        // four listeners call the same btnClick, which tells them apart by the clicked view's id.
        childView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        target.childModel = Utils.findRequiredViewAsType(source, R.id.childModel, "field 'childModel'", LottieAnimationView.class);
        target.childTextLayout = Utils.findRequiredViewAsType(source, R.id.childTextLayout, "field 'childTextLayout'", LinearLayout.class);
        target.childText1 = Utils.findRequiredViewAsType(source, R.id.childText1, "field 'childText1'", TextView.class);
        target.childText2 = Utils.findRequiredViewAsType(source, R.id.childText2, "field 'childText2'", TextView.class);
        target.childText3 = Utils.findRequiredViewAsType(source, R.id.childText3, "field 'childText3'", TextView.class);
        View parentView = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout' and method 'btnClick'");
        target.parentLayout = Utils.castView(parentView, R.id.parentLayout, "field 'parentLayout'", FrameLayout.class);
        parentLayoutView = parentView;
        parentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        target.parentModel = Utils.findRequiredViewAsType(source, R.id.parentModel, "field 'parentModel'", LottieAnimationView.class);
        target.parentTextLayout = Utils.findRequiredViewAsType(source, R.id.parentTextLayout, "field 'parentTextLayout'", LinearLayout.class);
        target.parentText1 = Utils.findRequiredViewAsType(source, R.id.parentText1, "field 'parentText1'", TextView.class);
        target.parentText2 = Utils.findRequiredViewAsType(source, R.id.parentText2, "field 'parentText2'", TextView.class);
        target.parentText3 = Utils.findRequiredViewAsType(source, R.id.parentText3, "field 'parentText3'", TextView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'tipLayout'", LinearLayout.class);
        View checkboxView = Utils.findRequiredView(source, R.id.app_model_checkbox, "field 'appModelCheckbox' and method 'btnClick'");
        target.appModelCheckbox = Utils.castView(checkboxView, R.id.app_model_checkbox, "field 'appModelCheckbox'", ImageView.class);
        appModelCheckboxView = checkboxView;
        checkboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
        target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
        View commitView = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'btnClick'");
        target.commitBtn = Utils.castView(commitView, R.id.commit_btn, "field 'commitBtn'", TextView.class);
        commitBtnView = commitView;
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnClick(v);
            }
        });
    }
}
