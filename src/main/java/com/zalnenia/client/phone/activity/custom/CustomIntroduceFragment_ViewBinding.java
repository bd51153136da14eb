/*
 * Connects a CustomIntroduceFragment to its layout's views and later disconnects it. The
 * constructor assigns each required view to the matching field of the target, failing with
 * IllegalStateException if an id is missing or the view has the wrong type. It also attaches
 * debouncing click listeners to the submit and back buttons that call onCustomBtnSubmitClicked and
 * onCustomBtnBackClicked. unbind, allowed once, nulls those fields and removes both listeners.
 */
package com.zalnenia.client.phone.activity.custom;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomIntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which is how a repeated unbind is detected.
     */
    private CustomIntroduceFragment target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields are nulled.
     */
    private View viewBtnSubmit;
    private View viewBtnBack;

    @UiThread
    public CustomIntroduceFragment_ViewBinding(final CustomIntroduceFragment target, View source) {
        this.target = target;

        target.customBottomImg = Utils.findRequiredViewAsType(source, R.id.custom_bottom_img, "field 'customBottomImg'", ImageView.class);
        target.customIntroBgImg = Utils.findRequiredViewAsType(source, R.id.custom_intro_bg_img, "field 'customIntroBgImg'", ImageView.class);
        target.customTitleName = Utils.findRequiredViewAsType(source, R.id.custom_title_name, "field 'customTitleName'", TextView.class);
        target.customStepName = Utils.findRequiredViewAsType(source, R.id.custom_step_name, "field 'customStepName'", TextView.class);
        target.customTopView = Utils.findRequiredViewAsType(source, R.id.custom_top_view, "field 'customTopView'", RelativeLayout.class);
        target.customIntroDescImg = Utils.findRequiredViewAsType(source, R.id.custom_intro_desc_img, "field 'customIntroDescImg'", ImageView.class);
        target.customDescName = Utils.findRequiredViewAsType(source, R.id.custom_desc_name, "field 'customDescName'", TextView.class);
        // Clickable views are looked up with findRequiredView and cast separately because the raw
        // View is also needed for the listener.
        View view = Utils.findRequiredView(source, R.id.custom_btn_submit, "field 'customBtnSubmit' and method 'onCustomBtnSubmitClicked'");
        target.customBtnSubmit = Utils.castView(view, R.id.custom_btn_submit, "field 'customBtnSubmit'", TextView.class);
        viewBtnSubmit = view;
        // Debouncing ignores taps that arrive before the previous click has been handled, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomBtnSubmitClicked();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.custom_btn_back, "field 'customBtnBack' and method 'onCustomBtnBackClicked'");
        target.customBtnBack = Utils.castView(view2, R.id.custom_btn_back, "field 'customBtnBack'", TextView.class);
        viewBtnBack = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCustomBtnBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomIntroduceFragment target = this.target;
        if (target != null) {

            // Clearing this first makes a second unbind throw instead of touching already-nulled
            // views.
            this.target = null;

            target.customBottomImg = null;
            target.customIntroBgImg = null;
            target.customTitleName = null;
            target.customStepName = null;
            target.customTopView = null;
            target.customIntroDescImg = null;
            target.customDescName = null;
            target.customBtnSubmit = null;
            target.customBtnBack = null;
            // Removing the listeners releases the fragment reference captured by the anonymous
            // listener classes.
            viewBtnSubmit.setOnClickListener((null));
            viewBtnSubmit = null;
            viewBtnBack.setOnClickListener((null));
            viewBtnBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
