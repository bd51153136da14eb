/*
 * Binds the seven views of GrowthRecordMergeDialog from its inflated layout into the dialog's
 * fields, and nulls them again on unbind. Each lookup requires the id to exist under the root with
 * the expected view type. unbind may run only once, since a second call throws.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class GrowthRecordMergeDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private GrowthRecordMergeDialog target;

  @UiThread
  public GrowthRecordMergeDialog_ViewBinding(GrowthRecordMergeDialog target, View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.uLottie = Utils.findRequiredViewAsType(source, R.id.uLottie, "field 'uLottie'", LottieAnimationView.class);
    target.scoreLottie = Utils.findRequiredViewAsType(source, R.id.scoreLottie, "field 'scoreLottie'", LottieAnimationView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreLayout, "field 'scoreLayout'", LinearLayout.class);
    target.scoreTitle1 = Utils.findRequiredViewAsType(source, R.id.scoreTitle1, "field 'scoreTitle1'", TextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.scoreText, "field 'scoreText'", TextView.class);
    target.scoreTitle2 = Utils.findRequiredViewAsType(source, R.id.scoreTitle2, "field 'scoreTitle2'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordMergeDialog target = this.target;
    // Fails fast so a double unbind is caught rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views while the dialog object may still be referenced
    // elsewhere.
    target.uLottie = null;
    target.scoreLottie = null;
    target.scoreLayout = null;
    target.scoreTitle1 = null;
    target.scoreText = null;
    target.scoreTitle2 = null;
    target.progressText = null;
  }
}
