/*
 * Assigns ARActiveLoadingView's four view fields from views found under a source view, and throws
 * if an id is missing or its view has a different type. No click listeners are attached here; the
 * view sets the close button's listener itself. unbind clears the fields once and throws on a
 * second call.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ARActiveLoadingView_ViewBinding implements Unbinder {
  private ARActiveLoadingView target;

  @UiThread
  public ARActiveLoadingView_ViewBinding(ARActiveLoadingView target) {
    // The single-argument form looks the views up among the target's own children.
    this(target, target);
  }

  @UiThread
  public ARActiveLoadingView_ViewBinding(ARActiveLoadingView target, View source) {
    this.target = target;

    target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloading_lottie, "field 'downloadingLottie'", LottieAnimationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARActiveLoadingView target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the view's null checks on downloadingLottie and progressBar skip their work.
    target.downloadingLottie = null;
    target.progressBar = null;
    target.backBtn = null;
    target.gameName = null;
  }
}
