/*
 * Looks up the four child views of an ARLoadingView by id and stores them in its package-visible
 * fields; unbind sets those fields back to null.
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

public class ARLoadingView_ViewBinding implements Unbinder {
  private ARLoadingView target;

  @UiThread
  public ARLoadingView_ViewBinding(ARLoadingView target) {
    // Uses the target itself as the root to search, for a view that inflated its own layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public ARLoadingView_ViewBinding(ARLoadingView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name goes into that error message.
    target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloading_lottie, "field 'downloadingLottie'", LottieAnimationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARLoadingView target = this.target;
    // A second unbind fails fast instead of silently doing nothing; the target is copied to a
    // local and the field cleared first, so this binding holds no reference once unbind returns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadingLottie = null;
    target.progressBar = null;
    target.backBtn = null;
    target.gameName = null;
  }
}
