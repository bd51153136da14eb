/*
 * Binds the portrait splash activity's lottie animation and ivVolume image, and sends ivVolume
 * clicks to its onViewClicked. Unbind clears both fields and removes the listener.
 */
package com.zalnenia.client.phone.activity.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class SplashPortraitActivity_ViewBinding implements Unbinder {
  private SplashPortraitActivity target;

  /**
   * Holds the clicked view so that unbind can detach its listener, which refers back to the
   * activity.
   */
  private View volumeClickView;

  @UiThread
  public SplashPortraitActivity_ViewBinding(SplashPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashPortraitActivity_ViewBinding(final SplashPortraitActivity target, View source) {
    this.target = target;

    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    View view;
    // findRequiredView throws if the layout lacks ivVolume, and castView throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.ivVolume, "field 'ivVolume' and method 'onViewClicked'");
    target.ivVolume = Utils.castView(view, R.id.ivVolume, "field 'ivVolume'", ImageView.class);
    volumeClickView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so repeated taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashPortraitActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottie = null;
    target.ivVolume = null;

    volumeClickView.setOnClickListener(null);
    volumeClickView = null;
  }
}
