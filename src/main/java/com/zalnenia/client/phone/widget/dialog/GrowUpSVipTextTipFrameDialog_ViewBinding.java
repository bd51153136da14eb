/*
 * Connects the dialog's fields to the views found in a given view tree and sends clicks on its two
 * buttons to the dialog's click methods, following ButterKnife's Unbinder contract. Each lookup
 * throws if the id is missing or the view has the wrong type, using the quoted field description
 * in the message. unbind may be called only once; it sets every field to null and removes both
 * click listeners.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowUpSVipTextTipFrameDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private GrowUpSVipTextTipFrameDialog target;

    /**
     * The button views are kept so that unbind can remove their click listeners.
     */
    private View cancelBtnView;
    private View confirmBtnView;

    @UiThread
    public GrowUpSVipTextTipFrameDialog_ViewBinding(final GrowUpSVipTextTipFrameDialog target, View source) {
        this.target = target;

        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
        // Looked up as a plain View first because the same view is used both as the field and as
        // the click source.
        View cancelBtnView = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
        target.cancelBtn = Utils.castView(cancelBtnView, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        this.cancelBtnView = cancelBtnView;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not call
        // the handler twice.
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelBtnClicked();
            }
        });
        View confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
        target.confirmBtn = Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        this.confirmBtnView = confirmBtnView;
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmBtnClicked();
            }
        });
        target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", RelativeLayout.class);
        target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowUpSVipTextTipFrameDialog target = this.target;
        // A second call throws IllegalStateException because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTipImg = null;
        target.titleView = null;
        target.descView = null;
        target.cancelBtn = null;
        target.confirmBtn = null;
        target.btnParentView = null;
        target.layoutRootView = null;

        // Removing the listeners stops the views from holding references to the dialog through the
        // click callbacks.
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
