/*
 * Binds mLottieHand from the popup's content view and throws if the id is missing or is not a
 * LottieAnimationView. Click handling is not set here, because the popup's constructor attaches it
 * itself. unbind clears the field once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class SubjectHandPopupWindow_ViewBinding implements Unbinder {
  private SubjectHandPopupWindow target;

  @UiThread
  public SubjectHandPopupWindow_ViewBinding(SubjectHandPopupWindow target, View source) {
    this.target = target;

    target.mLottieHand = Utils.findRequiredViewAsType(source, R.id.lottie_hand, "field 'mLottieHand'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectHandPopupWindow target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieHand = null;
  }
}
