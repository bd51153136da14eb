/*
 * Generated ButterKnife binder for FirstPurchaseMonthCardDialog. The constructor looks up each
 * view by id in the inflated layout and assigns it to the dialog's field. unbind clears every one
 * of those fields and drops the dialog reference.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FirstPurchaseMonthCardDialog_ViewBinding implements Unbinder {
    private FirstPurchaseMonthCardDialog target;

    /**
     * Runs on the UI thread. Each lookup throws if the id is absent from the layout or if the view
     * has the wrong type, so a layout change must keep these ids and view types.
     */
    @UiThread
    public FirstPurchaseMonthCardDialog_ViewBinding(FirstPurchaseMonthCardDialog target, View source) {
        this.target = target;

        target.couponsBg = Utils.findRequiredViewAsType(source, R.id.couponsBg, "field 'couponsBg'", ImageView.class);
        target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.couponsTitle, "field 'couponsTitle'", TextView.class);
        target.couponsAmount = Utils.findRequiredViewAsType(source, R.id.couponsAmount, "field 'couponsAmount'", TextView.class);
        target.couponsRoundBg = Utils.findRequiredViewAsType(source, R.id.couponsRoundBg, "field 'couponsRoundBg'", ConstraintLayout.class);
        target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismissBtn, "field 'dismissBtn'", ImageView.class);
        target.getCouponsBtn = Utils.findRequiredViewAsType(source, R.id.getCouponsBtn, "field 'getCouponsBtn'", TextView.class);
        target.couponsPrice = Utils.findRequiredViewAsType(source, R.id.couponsPrice, "field 'couponsPrice'", TextView.class);
        // The price line field is a plain View, so the untyped lookup needs no type check.
        target.couponsPriceLine = Utils.findRequiredView(source, R.id.couponsPriceLine, "field 'couponsPriceLine'");
    }

    /**
     * The target is cleared before the fields are, so a second call fails with
     * IllegalStateException instead of clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        FirstPurchaseMonthCardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponsBg = null;
        target.couponsTitle = null;
        target.couponsAmount = null;
        target.couponsRoundBg = null;
        target.dismissBtn = null;
        target.getCouponsBtn = null;
        target.couponsPrice = null;
        target.couponsPriceLine = null;
    }
}
