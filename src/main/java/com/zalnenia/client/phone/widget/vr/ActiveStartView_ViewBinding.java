/*
 * Fills the eleven @BindView fields of an ActiveStartView from a source view; unbind nulls them so
 * the child views are no longer held through those fields.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ActiveStartView_ViewBinding implements Unbinder {
  private ActiveStartView target;

  @UiThread
  public ActiveStartView_ViewBinding(ActiveStartView target) {
    // ActiveStartView inflates its layout into itself, so the view is both the object whose fields
    // are set and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public ActiveStartView_ViewBinding(ActiveStartView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name appears in that exception, and each class passed here must match the
    // field's declared type in ActiveStartView.
    target.topBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topBtnLayout'", RelativeLayout.class);
    target.middleImg = Utils.findRequiredViewAsType(source, R.id.middle_img, "field 'middleImg'", ImageView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.myWallet = Utils.findRequiredViewAsType(source, R.id.my_wallet, "field 'myWallet'", TextView.class);
    target.gameStart = Utils.findRequiredViewAsType(source, R.id.game_start, "field 'gameStart'", TextView.class);
    target.activeLogo = Utils.findRequiredViewAsType(source, R.id.active_logo, "field 'activeLogo'", ImageView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.btnImg = Utils.findRequiredViewAsType(source, R.id.btn_img, "field 'btnImg'", ImageView.class);
    target.btnTx = Utils.findRequiredViewAsType(source, R.id.btn_tx, "field 'btnTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveStartView target = this.target;
    // Unbinding twice is rejected with an exception; clearing this.target before the fields means
    // the binding holds no reference to the view once unbind returns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBtnLayout = null;
    target.middleImg = null;
    target.topImg = null;
    target.bgImg = null;
    target.closeBtn = null;
    target.myWallet = null;
    target.gameStart = null;
    target.activeLogo = null;
    target.btnLayout = null;
    target.btnImg = null;
    target.btnTx = null;
  }
}
