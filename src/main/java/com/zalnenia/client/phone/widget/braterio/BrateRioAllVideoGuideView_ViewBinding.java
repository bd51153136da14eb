/*
 * Fills and clears the guide view's bound fields. The constructor looks up each view by id in a
 * source view and assigns it to the matching field of the target. unbind nulls them all and can
 * run only once. The one-argument constructor searches inside the target itself.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class BrateRioAllVideoGuideView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BrateRioAllVideoGuideView target;

  @UiThread
  public BrateRioAllVideoGuideView_ViewBinding(BrateRioAllVideoGuideView target) {
    this(target, target);
  }

  @UiThread
  public BrateRioAllVideoGuideView_ViewBinding(BrateRioAllVideoGuideView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.guideParentStepOne = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_one, "field 'guideParentStepOne'", LinearLayout.class);
    target.coreVideoParent = Utils.findRequiredViewAsType(source, R.id.relate_core_parent, "field 'coreVideoParent'", RelativeLayout.class);
    target.tvCoreVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvCoreVideoTitle, "field 'tvCoreVideoTitle'", TypefaceTextView.class);
    target.tvCoreVideoNum = Utils.findRequiredViewAsType(source, R.id.tvCoreVideoNum, "field 'tvCoreVideoNum'", TypefaceTextView.class);
    target.expandVideoParent = Utils.findRequiredViewAsType(source, R.id.relate_Expand_parent, "field 'expandVideoParent'", RelativeLayout.class);
    target.tvExpandVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvExpandVideoTitle, "field 'tvExpandVideoTitle'", TypefaceTextView.class);
    target.tvExpandVideoNum = Utils.findRequiredViewAsType(source, R.id.tvExpandVideoNum, "field 'tvExpandVideoNum'", TypefaceTextView.class);
    target.guideParentStepTwo = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_two, "field 'guideParentStepTwo'", FrameLayout.class);
    target.allVideoFilterContainer = Utils.findRequiredViewAsType(source, R.id.allVideoFilterContainer, "field 'allVideoFilterContainer'", RelativeLayout.class);
    target.allVideoIpList = Utils.findRequiredViewAsType(source, R.id.allVideoIpList, "field 'allVideoIpList'", RecyclerView.class);
    target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie_guide, "field 'koalaGuideLottie'", LottieAnimationView.class);
    target.guideStepHint = Utils.findRequiredViewAsType(source, R.id.guide_step_hint, "field 'guideStepHint'", FrameLayout.class);
    target.guideStepTitle = Utils.findRequiredViewAsType(source, R.id.guideStepTitle, "field 'guideStepTitle'", TypefaceTextView.class);
    target.guideStepNum = Utils.findRequiredViewAsType(source, R.id.guideStepNum, "field 'guideStepNum'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrateRioAllVideoGuideView target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the view.
    this.target = null;

    // After this, methods that use these fields need a new binding to work.
    target.guideParentStepOne = null;
    target.coreVideoParent = null;
    target.tvCoreVideoTitle = null;
    target.tvCoreVideoNum = null;
    target.expandVideoParent = null;
    target.tvExpandVideoTitle = null;
    target.tvExpandVideoNum = null;
    target.guideParentStepTwo = null;
    target.allVideoFilterContainer = null;
    target.allVideoIpList = null;
    target.koalaGuideLottie = null;
    target.guideStepHint = null;
    target.guideStepTitle = null;
    target.guideStepNum = null;
  }
}
