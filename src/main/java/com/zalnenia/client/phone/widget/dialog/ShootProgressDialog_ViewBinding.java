/*
 * Binds ShootProgressDialog's three view fields for ButterKnife. The constructor looks up each
 * required id under the root and casts it, throwing IllegalStateException if a view is missing or
 * has another type. unbind nulls the fields and the stored target, so a second call throws. No
 * click listeners are set here; the close button gets its listener in the dialog's initView.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ShootProgressDialog_ViewBinding implements Unbinder {
  private ShootProgressDialog target;

  @UiThread
  public ShootProgressDialog_ViewBinding(ShootProgressDialog target, View source) {
    this.target = target;

    target.loadingLottie = Utils.findRequiredViewAsType(source, R.id.loadingLottie, "field 'loadingLottie'", LottieAnimationView.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShootProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLottie = null;
    target.tipTitle = null;
    target.closeBtn = null;
  }
}
