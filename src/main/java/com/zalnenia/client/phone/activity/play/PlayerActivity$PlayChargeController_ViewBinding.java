/*
 * Wires the charge prompt: a title, a charge button, a login button and an image view are looked
 * up in a source view and stored on the controller, and taps on the two buttons call chargeBtn and
 * loginBtn. Each lookup throws if the id is absent or the view is not of the expected class, and
 * the thrown message includes the quoted description.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayerActivity$PlayChargeController_ViewBinding implements Unbinder {
  private PlayerActivity.PlayChargeController target;

  private View chargeBtnView;

  private View loginBtnView;

  @UiThread
  public PlayerActivity$PlayChargeController_ViewBinding(
      final PlayerActivity.PlayChargeController target, View source) {
    this.target = target;

    View view;
    target.chargeTitle = Utils.findRequiredViewAsType(source, R.id.charge_title, "field 'chargeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charge_btn, "field 'chargeBtn' and method 'chargeBtn'");
    target.chargeBtn = Utils.castView(view, R.id.charge_btn, "field 'chargeBtn'", TextView.class);
    chargeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chargeBtn();
      }
    });
    // The same local view variable is reused for each clickable view. Its value is copied to a
    // field first, so unbind can detach that view's listener later.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'loginBtn'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBtn();
      }
    });
    target.loginVipImg = Utils.findRequiredViewAsType(source, R.id.login_vip_img, "field 'loginVipImg'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.PlayChargeController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeTitle = null;
    target.chargeBtn = null;
    target.loginBtn = null;
    target.loginVipImg = null;

    // Clearing the listeners drops the views' hold on the controller, which they keep through the
    // anonymous listeners that capture target.
    chargeBtnView.setOnClickListener(null);
    chargeBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
