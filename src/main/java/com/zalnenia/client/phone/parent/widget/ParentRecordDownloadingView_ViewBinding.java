/*
 * Connects a ParentRecordDownloadingView to the six child views its layout defines, and later
 * releases them. The constructor looks up each id under the source view and assigns it to the
 * target's field, throwing if a view is missing or of the wrong class. unbind clears those fields
 * and the held target, so a second call throws.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ParentRecordDownloadingView_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind runs. Null marks bindings that are already cleared.
   */
  private ParentRecordDownloadingView target;

  @UiThread
  public ParentRecordDownloadingView_ViewBinding(ParentRecordDownloadingView target) {
    // The target is also the search root, so the ids are found among its own inflated children.
    this(target, target);
  }

  @UiThread
  public ParentRecordDownloadingView_ViewBinding(ParentRecordDownloadingView target, View source) {
    this.target = target;

    target.downloadingLottie = Utils.findRequiredViewAsType(source, R.id.downloadingLottie, "field 'downloadingLottie'", LottieAnimationView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.loadText = Utils.findRequiredViewAsType(source, R.id.loadText, "field 'loadText'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", LinearLayout.class);
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.tipImg, "field 'tipImg'", ImageView.class);
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tipTitle, "field 'tipTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentRecordDownloadingView target = this.target;
    // A repeated unbind stops here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the target's references to its child views after unbind.
    target.downloadingLottie = null;
    target.progressBar = null;
    target.loadText = null;
    target.tipLayout = null;
    target.tipImg = null;
    target.tipTitle = null;
  }
}
