/*
 * Butter Knife binding for MineVipView: it looks up the six child views the status card recolours
 * and fills the view's fields, then nulls those fields again on unbind. Each lookup is required,
 * so a layout lacking any id, or holding a view of another type there, fails at construction.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineVipView_ViewBinding implements Unbinder {
  private MineVipView target;

  @UiThread
  public MineVipView_ViewBinding(MineVipView target) {
    // The one-argument form treats the view as its own search root.
    this(target, target);
  }

  @UiThread
  public MineVipView_ViewBinding(MineVipView target, View source) {
    this.target = target;

    target.vipStateImg = Utils.findRequiredViewAsType(source, R.id.vipStateImg, "field 'vipStateImg'", ImageView.class);
    target.vipStateText = Utils.findRequiredViewAsType(source, R.id.vipStateText, "field 'vipStateText'", TextView.class);
    target.vipTimeText = Utils.findRequiredViewAsType(source, R.id.vipTimeText, "field 'vipTimeText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.btnArrow = Utils.findRequiredViewAsType(source, R.id.btnArrow, "field 'btnArrow'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.loginText, "field 'loginText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVipView target = this.target;
    // Guards against unbinding twice; the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipStateImg = null;
    target.vipStateText = null;
    target.vipTimeText = null;
    target.btnText = null;
    target.btnArrow = null;
    target.loginText = null;
  }
}
