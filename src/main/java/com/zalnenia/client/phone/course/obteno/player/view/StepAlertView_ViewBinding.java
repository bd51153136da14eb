/*
 * Connects the five annotated fields of StepAlertView to its inflated children. The constructor
 * looks up each id under source and casts it to the field's type, and unbind sets the same fields
 * back to null. The LoadingView field has no annotation and is not touched here.
 */
package com.zalnenia.client.phone.course.obteno.player.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class StepAlertView_ViewBinding implements Unbinder {
  private StepAlertView target;

  @UiThread
  public StepAlertView_ViewBinding(StepAlertView target) {
    // Uses the target view itself as the root to search in.
    this(target, target);
  }

  @UiThread
  public StepAlertView_ViewBinding(StepAlertView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or belongs to a
    // view of another type.
    target.stepPartTitle = Utils.findRequiredViewAsType(source, R.id.stepPartTitle, "field 'stepPartTitle'", AppCompatTextView.class);
    target.stepPartSubtitle = Utils.findRequiredViewAsType(source, R.id.stepPartSubtitle, "field 'stepPartSubtitle'", AppCompatTextView.class);
    target.stepLeftImg = Utils.findRequiredViewAsType(source, R.id.stepLeftImg, "field 'stepLeftImg'", LottieAnimationView.class);
    target.stepRightImg = Utils.findRequiredViewAsType(source, R.id.stepRightImg, "field 'stepRightImg'", LottieAnimationView.class);
    target.stepAlertContent = Utils.findRequiredViewAsType(source, R.id.stepAlertContent, "field 'stepAlertContent'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepAlertView target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepPartTitle = null;
    target.stepPartSubtitle = null;
    target.stepLeftImg = null;
    target.stepRightImg = null;
    target.stepAlertContent = null;
  }
}
