/*
 * Connects CustomIpFragment to its layout: each view id is looked up in the source view, cast and
 * stored in the fragment's field, and five of the views send clicks to the fragment's handlers.
 * unbind later undoes all of it, clearing the fields and removing the listeners, and may run once
 * only.
 */
package com.zalnenia.client.phone.activity.custom;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomIpFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private CustomIpFragment target;

    /**
     * The five clickable views are kept so unbind can remove their listeners.
     */
    private View skipView;
    private View backView;
    private View toLeftView;
    private View toRightView;
    private View submitView;

    @UiThread
    public CustomIpFragment_ViewBinding(final CustomIpFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws when the id is missing from the source; the
        // description names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.custom_btn_skip, "field 'customBtnSkip' and method 'onCustomBtnSkipClicked'");
        target.customBtnSkip = Utils.castView(view, R.id.custom_btn_skip, "field 'customBtnSkip'", TextView.class);
        skipView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
        // a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCustomBtnSkipClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.custom_btn_back, "field 'customBtnBack' and method 'onViewClicked'");
        target.customBtnBack = Utils.castView(view, R.id.custom_btn_back, "field 'customBtnBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        // Views without click handlers use findRequiredViewAsType, which finds and casts in one
        // step.
        target.customBottomImg = Utils.findRequiredViewAsType(source, R.id.custom_bottom_img, "field 'customBottomImg'", ImageView.class);
        target.customTitleName = Utils.findRequiredViewAsType(source, R.id.custom_title_name, "field 'customTitleName'", TextView.class);
        target.customStepName = Utils.findRequiredViewAsType(source, R.id.custom_step_name, "field 'customStepName'", TextView.class);
        target.customTopView = Utils.findRequiredViewAsType(source, R.id.custom_top_view, "field 'customTopView'", RelativeLayout.class);
        target.customIpList = Utils.findRequiredViewAsType(source, R.id.custom_ip_list, "field 'customIpList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.custom_to_left, "field 'customToLeft' and method 'onCustomToLeftClicked'");
        target.customToLeft = Utils.castView(view, R.id.custom_to_left, "field 'customToLeft'", ImageView.class);
        toLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCustomToLeftClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.custom_to_right, "field 'customToRight' and method 'onCustomToRightClicked'");
        target.customToRight = Utils.castView(view, R.id.custom_to_right, "field 'customToRight'", ImageView.class);
        toRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCustomToRightClicked();
            }
        });
        target.customCenterView = Utils.findRequiredViewAsType(source, R.id.custom_center_view, "field 'customCenterView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.custom_btn_submit, "field 'customBtnSubmit' and method 'onCustomBtnSubmitClicked'");
        target.customBtnSubmit = Utils.castView(view, R.id.custom_btn_submit, "field 'customBtnSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCustomBtnSubmitClicked();
            }
        });
        target.customDescName = Utils.findRequiredViewAsType(source, R.id.custom_desc_name, "field 'customDescName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomIpFragment target = this.target;
        // A second unbind fails here, since target is set to null just after the check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to the views.
        target.customBtnSkip = null;
        target.customBtnBack = null;
        target.customBottomImg = null;
        target.customTitleName = null;
        target.customStepName = null;
        target.customTopView = null;
        target.customIpList = null;
        target.customToLeft = null;
        target.customToRight = null;
        target.customCenterView = null;
        target.customBtnSubmit = null;
        target.customDescName = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // referring back to it.
        skipView.setOnClickListener(null);
        skipView = null;
        backView.setOnClickListener(null);
        backView = null;
        toLeftView.setOnClickListener(null);
        toLeftView = null;
        toRightView.setOnClickListener(null);
        toRightView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
