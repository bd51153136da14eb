/*
 * Assigns and clears the four bound views of SundayTestStartDialog. The dialog sets its own click
 * handling, so nothing here attaches listeners.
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

public class SundayTestStartDialog_ViewBinding implements Unbinder {
  private SundayTestStartDialog target;

  @UiThread
  public SundayTestStartDialog_ViewBinding(SundayTestStartDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. For example, the view
    // with id ani_lottie must be a LottieAnimationView.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.aniLottie = Utils.findRequiredViewAsType(source, R.id.ani_lottie, "field 'aniLottie'", LottieAnimationView.class);
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'btnKnow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SundayTestStartDialog target = this.target;
    // target was cleared by the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.title = null;
    target.aniLottie = null;
    target.btnKnow = null;
  }
}
