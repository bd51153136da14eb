/*
 * Binds each annotated field of ContentModelVipBottomCloseDialog to the view with the matching id
 * in source, and routes clicks on confirm, cancel and close to onClickAction. unbind reverses all
 * of this. target is set to null to mark the bindings as cleared, so unbind works only once.
 */
package com.zalnenia.client.phone.widget.dialog;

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

public class ContentModelVipBottomCloseDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a second unbind checks this to detect that the bindings are
     * already gone.
     */
    private ContentModelVipBottomCloseDialog target;

    /**
     * These keep the clickable views apart from the target's fields, so unbind can still detach
     * their listeners after those fields are nulled.
     */
    private View confirmBtnView;
    private View cancelBtnView;
    private View closeImgView;


    @UiThread
    public ContentModelVipBottomCloseDialog_ViewBinding(final ContentModelVipBottomCloseDialog target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type. The quoted text names the field
        // in that error.
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
        target.descSubView = Utils.findRequiredViewAsType(source, R.id.desc_sub_view, "field 'descSubView'", TextView.class);
        // Found as a plain View so the same reference can carry the click listener. It is then
        // cast for the field.
        confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
        target.confirmBtn = Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a fast double tap does not call onClickAction and dismiss twice.
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAction(clickedView);
            }
        });
        cancelBtnView = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
        target.cancelBtn = Utils.castView(cancelBtnView, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAction(clickedView);
            }
        });
        target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
        target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
        closeImgView = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onClickAction'");
        target.closeImg = Utils.castView(closeImgView, R.id.close_img, "field 'closeImg'", ImageView.class);
        closeImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAction(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentModelVipBottomCloseDialog target = this.target;
        // Calling unbind a second time lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descView = null;
        target.descSubView = null;
        target.confirmBtn = null;
        target.cancelBtn = null;
        target.btnLine = null;
        target.layoutRootView = null;
        target.topTipImg = null;
        target.closeImg = null;

        // Removing the listeners stops the views from keeping the target reachable through these
        // anonymous classes.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        closeImgView.setOnClickListener(null);
        closeImgView = null;
    }

}
