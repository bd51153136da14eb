/*
 * Connects a PlayerChargeViewV2 to the views of its layout, and unbind undoes the connection. The
 * constructor finds six required views under a source view and stores them in the target's fields.
 * Clicks on the charge, login and back buttons go to the target's single onAction method. unbind
 * clears those fields and detaches the three click listeners, and it may be called only once per
 * binding.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayerChargeViewV2_ViewBinding implements Unbinder {
  private PlayerChargeViewV2 target;

  /**
   * Kept only so unbind can detach this button's listener later.
   */
  private View chargeBtnClickView;

  private View loginBtnClickView;

  private View backButtonClickView;

  @UiThread
  public PlayerChargeViewV2_ViewBinding(PlayerChargeViewV2 target) {
    // Passes the target as its own search root, for a view whose layout is already inflated into
    // itself.
    this(target, target);
  }

  @UiThread
  public PlayerChargeViewV2_ViewBinding(final PlayerChargeViewV2 target, View source) {
    this.target = target;

    target.topImage = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'topImage'", ImageView.class);
    target.chargeTitle = Utils.findRequiredViewAsType(source, R.id.charge_title, "field 'chargeTitle'", TextView.class);
    View view;
    // Looked up as a plain View first, so one reference serves both the typed field and the
    // listener; the description string goes into the exception Butter Knife throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.charge_btn, "field 'chargeBtn' and method 'onAction'");
    target.chargeBtn = Utils.castView(view, R.id.charge_btn, "field 'chargeBtn'", TextView.class);
    chargeBtnClickView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks. All three buttons call
    // onAction, so onAction must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    target.loginVipImg = Utils.findRequiredViewAsType(source, R.id.login_vip_img, "field 'loginVipImg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onAction'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'onAction'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAction(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerChargeViewV2 target = this.target;
    // A second unbind fails here instead of touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImage = null;
    target.chargeTitle = null;
    target.chargeBtn = null;
    target.loginVipImg = null;
    target.loginBtn = null;
    target.playerBackButton = null;

    // Detaching matters because each anonymous listener captures the target, so the view would
    // otherwise keep the target reachable.
    chargeBtnClickView.setOnClickListener(null);
    chargeBtnClickView = null;
    loginBtnClickView.setOnClickListener(null);
    loginBtnClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
