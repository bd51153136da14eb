/*
 * Connects each annotated view field of StepGetStarDialog to its view in the inflated layout when
 * ButterKnife.bind runs in onCreateDialog, and clears those fields on unbind. A lookup throws if
 * its id is missing or the view has a different type, so a layout that lacks any of the nine ids
 * fails at bind time.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class StepGetStarDialog_ViewBinding implements Unbinder {
  private StepGetStarDialog target;

  @UiThread
  public StepGetStarDialog_ViewBinding(StepGetStarDialog target, View source) {
    this.target = target;

    // Uses the untyped lookup because this field is declared as a plain View.
    target.dialogContentBG = Utils.findRequiredView(source, R.id.dialogContentBG, "field 'dialogContentBG'");
    target.dialogTopImg = Utils.findRequiredViewAsType(source, R.id.dialogTopImg, "field 'dialogTopImg'", LottieAnimationView.class);
    target.dialogContextText = Utils.findRequiredViewAsType(source, R.id.dialogContextText, "field 'dialogContextText'", AppCompatTextView.class);
    target.dialogButton = Utils.findRequiredViewAsType(source, R.id.dialogButton, "field 'dialogButton'", LinearLayout.class);
    target.dialogButtonText = Utils.findRequiredViewAsType(source, R.id.dialogButtonText, "field 'dialogButtonText'", AppCompatTextView.class);
    target.dialogReplay = Utils.findRequiredViewAsType(source, R.id.dialogReplay, "field 'dialogReplay'", AppCompatImageView.class);
    target.dialogStarLayout = Utils.findRequiredViewAsType(source, R.id.dialogStarLayout, "field 'dialogStarLayout'", LinearLayout.class);
    target.dialogStarImg = Utils.findRequiredViewAsType(source, R.id.dialogStarImg, "field 'dialogStarImg'", AppCompatImageView.class);
    target.dialogStarText = Utils.findRequiredViewAsType(source, R.id.dialogStarText, "field 'dialogStarText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepGetStarDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentBG = null;
    target.dialogTopImg = null;
    target.dialogContextText = null;
    target.dialogButton = null;
    target.dialogButtonText = null;
    target.dialogReplay = null;
    target.dialogStarLayout = null;
    target.dialogStarImg = null;
    target.dialogStarText = null;
  }
}
