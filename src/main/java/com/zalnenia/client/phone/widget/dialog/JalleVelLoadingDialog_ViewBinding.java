/*
 * Connects the loading dialog's four view fields to views in the inflated layout and clears them
 * again in unbind. There are no click handlers, so nothing else needs detaching.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class JalleVelLoadingDialog_ViewBinding implements Unbinder {
  private JalleVelLoadingDialog target;

  @UiThread
  public JalleVelLoadingDialog_ViewBinding(JalleVelLoadingDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // provide all four.
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelLoadingDialog target = this.target;
    // Unbinding twice throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.tipTitle = null;
    target.progressbar = null;
    target.layoutRootView = null;
  }
}
