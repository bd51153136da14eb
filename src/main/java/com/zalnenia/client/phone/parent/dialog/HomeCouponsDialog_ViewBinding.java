/*
 * Binds views of a HomeCouponsDialog layout to the dialog's fields and later clears them. The
 * constructor looks up each view by id inside the given root view and writes it straight into the
 * target's fields, so those fields must be reachable from this package. unbind nulls the same
 * fields. The object holds only the target reference, which also marks whether binding is still
 * live, so unbind may run only after construction and only once.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HomeCouponsDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields were filled; unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private HomeCouponsDialog target;

    /**
     * Must run on the UI thread after the layout has been inflated into source. Each lookup throws
     * an exception naming the field if its id is absent or the view has the wrong class, so a
     * layout change that drops one of these ids breaks construction.
     */
    @UiThread
    public HomeCouponsDialog_ViewBinding(HomeCouponsDialog target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
        target.couponsBg = Utils.findRequiredViewAsType(source, R.id.couponsBg, "field 'couponsBg'", ImageView.class);
        target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.couponsTitle, "field 'couponsTitle'", TextView.class);
        target.couponsSubtitle = Utils.findRequiredViewAsType(source, R.id.couponsSubtitle, "field 'couponsSubtitle'", TextView.class);
        target.couponsName = Utils.findRequiredViewAsType(source, R.id.couponsName, "field 'couponsName'", TextView.class);
        target.couponsAmount = Utils.findRequiredViewAsType(source, R.id.couponsAmount, "field 'couponsAmount'", TextView.class);
        target.couponsUnit = Utils.findRequiredViewAsType(source, R.id.couponsUnit, "field 'couponsUnit'", TextView.class);
        target.couponsRoundBg = Utils.findRequiredViewAsType(source, R.id.couponsRoundBg, "field 'couponsRoundBg'", ConstraintLayout.class);
        target.couponsBottomImg = Utils.findRequiredViewAsType(source, R.id.couponsBottomImg, "field 'couponsBottomImg'", ImageView.class);
        target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismissBtn, "field 'dismissBtn'", ImageView.class);
        target.getCouponsBtn = Utils.findRequiredViewAsType(source, R.id.getCouponsBtn, "field 'getCouponsBtn'", TextView.class);
        target.bottomCoupons = Utils.findRequiredViewAsType(source, R.id.bottomCoupons, "field 'bottomCoupons'", Group.class);
        target.bottomCouponsTitle = Utils.findRequiredViewAsType(source, R.id.bottomCouponsTitle, "field 'bottomCouponsTitle'", TextView.class);
        target.bottomCouponsAmount = Utils.findRequiredViewAsType(source, R.id.bottomCouponsAmount, "field 'bottomCouponsAmount'", ConstraintLayout.class);
        target.bottomCouponsAmountText = Utils.findRequiredViewAsType(source, R.id.bottomCouponsAmountText, "field 'bottomCouponsAmountText'", TextView.class);
        target.bottomCouponsUnit = Utils.findRequiredViewAsType(source, R.id.bottomCouponsUnit, "field 'bottomCouponsUnit'", TextView.class);
        // These three are looked up without a type check and are stored as plain View.
        target.targetLine = Utils.findRequiredView(source, R.id.targetLine, "field 'targetLine'");
        target.targetLineRight = Utils.findRequiredView(source, R.id.targetLineRight, "field 'targetLineRight'");
        target.targetTop = Utils.findRequiredView(source, R.id.targetTop, "field 'targetTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCouponsDialog target = this.target;
        // Clearing target before the fields means a repeated call throws instead of touching the
        // dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the view tree be collected even while the dialog
        // object is still referenced elsewhere.
        target.rootLayout = null;
        target.couponsBg = null;
        target.couponsTitle = null;
        target.couponsSubtitle = null;
        target.couponsName = null;
        target.couponsAmount = null;
        target.couponsUnit = null;
        target.couponsRoundBg = null;
        target.couponsBottomImg = null;
        target.dismissBtn = null;
        target.getCouponsBtn = null;
        target.bottomCoupons = null;
        target.bottomCouponsTitle = null;
        target.bottomCouponsAmount = null;
        target.bottomCouponsAmountText = null;
        target.bottomCouponsUnit = null;
        target.targetLine = null;
        target.targetLineRight = null;
        target.targetTop = null;
    }
}
