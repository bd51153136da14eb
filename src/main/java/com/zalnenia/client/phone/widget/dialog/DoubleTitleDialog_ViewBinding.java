/*
 * Connects DoubleTitleDialog's view fields to the views in an inflated layout and routes both
 * button clicks to its onClickAction. The constructor looks up each id in the source view and
 * casts the view to the field's type. It keeps the two button views so unbind can detach their
 * listeners. unbind nulls every field and may be called only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DoubleTitleDialog_ViewBinding implements Unbinder {
    private DoubleTitleDialog target;
    /**
     * These are kept apart from the target's fields because unbind nulls those fields before it
     * clears these views' click listeners.
     */
    private View confirmBtnView;
    private View cancelBtnView;

    @UiThread
    public DoubleTitleDialog_ViewBinding(final DoubleTitleDialog target, View source) {
        this.target = target;
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
        target.assistant_view = Utils.findRequiredViewAsType(source, R.id.assistant_view, "field 'assistant_view'", TextView.class);
        // The button is first found as a plain View, so the same reference can be cast for the
        // field and also receive the click listener. The quoted description appears in the error
        // ButterKnife raises if the id is missing.
        View confirmBtn = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
        target.confirmBtn = Utils.castView(confirmBtn, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmBtnView = confirmBtn;
        // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a
        // double tap reaches onClickAction only once.
        confirmBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        View cancelBtn = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
        target.cancelBtn = Utils.castView(cancelBtn, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = cancelBtn;
        cancelBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAction(v);
            }
        });
        target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
        target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoubleTitleDialog target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.descView = null;
        target.assistant_view = null;
        target.confirmBtn = null;
        target.cancelBtn = null;
        target.btnLine = null;
        target.layoutRootView = null;

        // Removing the listeners drops the anonymous classes' references to the dialog.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
