/*
 * Finds the banner view inside a source view and assigns it to the target's field, and sets that
 * field back to null on unbind.
 */
package com.zalnenia.client.phone.widget.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.youth.banner.Banner;

public class OneLoginBannerView_ViewBinding implements Unbinder {
  private OneLoginBannerView target;

  @UiThread
  public OneLoginBannerView_ViewBinding(OneLoginBannerView target) {
    this(target, target);
  }

  @UiThread
  public OneLoginBannerView_ViewBinding(OneLoginBannerView target, View source) {
    this.target = target;

    // Throws if no view has that id or it is not a Banner, naming the field in the message.
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneLoginBannerView target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerViewPager = null;
  }
}
