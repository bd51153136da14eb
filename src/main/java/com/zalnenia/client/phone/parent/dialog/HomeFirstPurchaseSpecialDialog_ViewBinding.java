/*
 * Binds the eight views that HomeFirstPurchaseSpecialDialog marks with @BindView into its fields,
 * and clears them again in unbind. The constructor resolves each id inside source and throws if
 * one is missing or has the wrong class; couponsPriceLine is fetched untyped as a plain View.
 * unbind can succeed only once, because it nulls target first and throws on any later call.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HomeFirstPurchaseSpecialDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private HomeFirstPurchaseSpecialDialog target;

  @UiThread
  public HomeFirstPurchaseSpecialDialog_ViewBinding(HomeFirstPurchaseSpecialDialog target,
      View source) {
    this.target = target;

    target.couponsBg = Utils.findRequiredViewAsType(source, R.id.couponsBg, "field 'couponsBg'", ImageView.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.couponsTitle, "field 'couponsTitle'", TextView.class);
    target.couponsAmount = Utils.findRequiredViewAsType(source, R.id.couponsAmount, "field 'couponsAmount'", TextView.class);
    target.couponsRoundBg = Utils.findRequiredViewAsType(source, R.id.couponsRoundBg, "field 'couponsRoundBg'", ConstraintLayout.class);
    target.dismissBtn = Utils.findRequiredViewAsType(source, R.id.dismissBtn, "field 'dismissBtn'", ImageView.class);
    target.getCouponsBtn = Utils.findRequiredViewAsType(source, R.id.getCouponsBtn, "field 'getCouponsBtn'", TextView.class);
    target.couponsPrice = Utils.findRequiredViewAsType(source, R.id.couponsPrice, "field 'couponsPrice'", TextView.class);
    target.couponsPriceLine = Utils.findRequiredView(source, R.id.couponsPriceLine, "field 'couponsPriceLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFirstPurchaseSpecialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the dialog's view tree be released while the dialog object lives
    // on.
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
