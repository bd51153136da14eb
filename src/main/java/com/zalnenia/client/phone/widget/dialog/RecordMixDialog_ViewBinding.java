/*
 * Wires a RecordMixDialog to views in an inflated layout. The constructor looks up four required
 * views by id in source and stores them in the dialog's fields, and unbind() clears those fields
 * and this binding's own reference to the dialog. The constructor runs on the UI thread and must
 * finish before the fields are read.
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

public class RecordMixDialog_ViewBinding implements Unbinder {
  private RecordMixDialog target;

  @UiThread
  public RecordMixDialog_ViewBinding(RecordMixDialog target, View source) {
    this.target = target;

    target.loadingLottie = Utils.findRequiredViewAsType(source, R.id.loadingLottie, "field 'loadingLottie'", LottieAnimationView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordMixDialog target = this.target;
    // A second unbind() finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLottie = null;
    target.titleText = null;
    target.progressText = null;
    target.closeBtn = null;
  }
}
