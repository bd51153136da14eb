/*
 * Wires a SettingCouponMenuAdapter.MyViewHolder to its item views. The constructor looks up the
 * icon, the label and a plain divider View by id and stores them in the holder's fields, and
 * unbind nulls them again. unbind may run only once: it clears the stored target, so a second call
 * throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SettingCouponMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingCouponMenuAdapter.MyViewHolder target;

  @UiThread
  public SettingCouponMenuAdapter$MyViewHolder_ViewBinding(
      SettingCouponMenuAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
    // The divider is looked up as a plain View with no type check, matching the holder's View
    // field.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCouponMenuAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImg = null;
    target.menuName = null;
    target.line = null;
  }
}
