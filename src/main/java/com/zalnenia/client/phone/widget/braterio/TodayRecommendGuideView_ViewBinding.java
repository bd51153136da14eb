/*
 * Binds the widgets of the guide layout into the fields of a TodayRecommendGuideView and later
 * releases them. The constructor looks up each widget by its resource id under a source view and
 * casts it to the field's type. unbind then clears every one of those fields and the binding's own
 * link to the target. Each binding instance accepts a single unbind call, and a second call
 * throws.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Implements Unbinder so the owner can release the widget references once the guide view is
 * finished with them.
 */
public class TodayRecommendGuideView_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private TodayRecommendGuideView target;

  @UiThread
  public TodayRecommendGuideView_ViewBinding(TodayRecommendGuideView target) {
    // Uses the target itself as the root to search, for the case where the guide view already
    // contains its own children.
    this(target, target);
  }

  /**
   * source is the root under which every id is searched; it can differ from target when the layout
   * was inflated into another view.
   */
  @UiThread
  public TodayRecommendGuideView_ViewBinding(TodayRecommendGuideView target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, when the id is absent
    // under source or the view is not of the given class. A layout edit that drops or retypes a
    // widget therefore fails here rather than leaving a null field.
    target.guideParentStepOne = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_one, "field 'guideParentStepOne'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_guide, "field 'recyclerView'", RecyclerView.class);
    target.guideParentStepTwo = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_two, "field 'guideParentStepTwo'", RelativeLayout.class);
    target.tvCurrentPhase = Utils.findRequiredViewAsType(source, R.id.tvCurrentPhase_guide, "field 'tvCurrentPhase'", TypefaceTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_learn_guide, "field 'progressBar'", ProgressBar.class);
    target.nextPhaseLockView = Utils.findRequiredViewAsType(source, R.id.nextPhaseLockView_guide, "field 'nextPhaseLockView'", NextPhaseLockView.class);
    target.guideParentStepThree = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_three, "field 'guideParentStepThree'", FrameLayout.class);
    target.lineaStepThree = Utils.findRequiredViewAsType(source, R.id.lineaContainer_step_three, "field 'lineaStepThree'", LinearLayout.class);
    target.ivCoreWordBt = Utils.findRequiredViewAsType(source, R.id.coreWordBt_guide, "field 'ivCoreWordBt'", ImageView.class);
    target.ivBrateRioBt = Utils.findRequiredViewAsType(source, R.id.brateRioBt_guide, "field 'ivBrateRioBt'", ImageView.class);
    target.ivShipBt = Utils.findRequiredViewAsType(source, R.id.shipBt_guide, "field 'ivShipBt'", ImageView.class);
    target.ivParentBt = Utils.findRequiredViewAsType(source, R.id.parentBt_guide, "field 'ivParentBt'", ImageView.class);
    target.guideParentStepFour = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_four, "field 'guideParentStepFour'", FrameLayout.class);
    target.modeSwitchView = Utils.findRequiredViewAsType(source, R.id.modeSwitchMode_guide, "field 'modeSwitchView'", BrateRioModeSwitchView.class);
    target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie_guide, "field 'koalaGuideLottie'", LottieAnimationView.class);
    target.guideStepHint = Utils.findRequiredViewAsType(source, R.id.guide_step_hint, "field 'guideStepHint'", FrameLayout.class);
    target.guideStepTitle = Utils.findRequiredViewAsType(source, R.id.guideStepTitle, "field 'guideStepTitle'", TypefaceTextView.class);
    target.guideStepNum = Utils.findRequiredViewAsType(source, R.id.guideStepNum, "field 'guideStepNum'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing below use the same
    // reference.
    TodayRecommendGuideView target = this.target;
    // Reached on any call after the first, because the first call has already set the field to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets the widgets be garbage-collected even if the target object
    // lives on; the target must not touch these fields after unbind.
    target.guideParentStepOne = null;
    target.recyclerView = null;
    target.guideParentStepTwo = null;
    target.tvCurrentPhase = null;
    target.progressBar = null;
    target.nextPhaseLockView = null;
    target.guideParentStepThree = null;
    target.lineaStepThree = null;
    target.ivCoreWordBt = null;
    target.ivBrateRioBt = null;
    target.ivShipBt = null;
    target.ivParentBt = null;
    target.guideParentStepFour = null;
    target.modeSwitchView = null;
    target.koalaGuideLottie = null;
    target.guideStepHint = null;
    target.guideStepTitle = null;
    target.guideStepNum = null;
  }
}
