/*
 * Connects a TodayRecommendGuideV2View's view fields to views found by resource id inside a source
 * view hierarchy, and clears those fields again on unbind. The constructor fills every field in
 * one pass, and unbind nulls the same set of fields. The stored target doubles as the
 * bound/cleared flag, so a second unbind throws IllegalStateException. The fields cover four guide
 * steps (containers, hints, titles, step numbers and controls) plus a Lottie animation view.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class TodayRecommendGuideV2View_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how unbind detects that bindings
   * were already cleared.
   */
  private TodayRecommendGuideV2View target;

  @UiThread
  public TodayRecommendGuideV2View_ViewBinding(TodayRecommendGuideV2View target) {
    // Uses the target itself as the search root, so the target must already contain its child
    // views when this runs.
    this(target, target);
  }

  @UiThread
  public TodayRecommendGuideV2View_ViewBinding(TodayRecommendGuideV2View target, View source) {
    // Each lookup below throws if the id is missing from source or the found view is not of the
    // given class, and the quoted string names the field in that error. Because assignments run in
    // order, a failure leaves the earlier fields already set.
    this.target = target;

    target.guideParentStepOne = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_one, "field 'guideParentStepOne'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_guide, "field 'recyclerView'", RecyclerView.class);
    target.guideParentStepTwo = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_two, "field 'guideParentStepTwo'", FrameLayout.class);
    target.modeSwitchView = Utils.findRequiredViewAsType(source, R.id.modeSwitchMode_guide, "field 'modeSwitchView'", BrateRioModeSwitchView.class);
    target.guideStepHint = Utils.findRequiredViewAsType(source, R.id.guide_step_hint, "field 'guideStepHint'", FrameLayout.class);
    target.guideStepTitle = Utils.findRequiredViewAsType(source, R.id.guideStepTitle, "field 'guideStepTitle'", TypefaceTextView.class);
    target.guideStepNum = Utils.findRequiredViewAsType(source, R.id.guideStepNum, "field 'guideStepNum'", TypefaceTextView.class);
    target.guideParentStepThree = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_three, "field 'guideParentStepThree'", RelativeLayout.class);
    target.childAvatarView = Utils.findRequiredViewAsType(source, R.id.avatarView_step_three, "field 'childAvatarView'", ChildAvatarView.class);
    target.guideStepThreeHint = Utils.findRequiredViewAsType(source, R.id.guide_step_three_hint, "field 'guideStepThreeHint'", FrameLayout.class);
    target.guideStepThreeTitle = Utils.findRequiredViewAsType(source, R.id.guideStepTitle_three_hint, "field 'guideStepThreeTitle'", TypefaceTextView.class);
    target.guideStepThreeNum = Utils.findRequiredViewAsType(source, R.id.guideStepNum_three_hint, "field 'guideStepThreeNum'", TypefaceTextView.class);
    target.guideParentStepFour = Utils.findRequiredViewAsType(source, R.id.guide_parent_step_four, "field 'guideParentStepFour'", FrameLayout.class);
    target.buySVipBt = Utils.findRequiredViewAsType(source, R.id.buySVipBt_step_four, "field 'buySVipBt'", ImageView.class);
    target.mineBt = Utils.findRequiredViewAsType(source, R.id.mineBt_step_four, "field 'mineBt'", TodayRecommendMineView.class);
    target.guideStepFourHint = Utils.findRequiredViewAsType(source, R.id.guide_step_four_hint, "field 'guideStepFourHint'", FrameLayout.class);
    target.guideStepFourTitle = Utils.findRequiredViewAsType(source, R.id.guideStepTitle_four_hint, "field 'guideStepFourTitle'", TypefaceTextView.class);
    target.koalaGuideLottie = Utils.findRequiredViewAsType(source, R.id.koalaGuideLottie_guide, "field 'koalaGuideLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and then nulled before any clearing, so a repeated call fails the check
    // instead of clearing twice.
    TodayRecommendGuideV2View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's references are dropped here; nothing removes these views from their
    // parent, so they stay in the layout while the target stops holding them.
    target.guideParentStepOne = null;
    target.recyclerView = null;
    target.guideParentStepTwo = null;
    target.modeSwitchView = null;
    target.guideStepHint = null;
    target.guideStepTitle = null;
    target.guideStepNum = null;
    target.guideParentStepThree = null;
    target.childAvatarView = null;
    target.guideStepThreeHint = null;
    target.guideStepThreeTitle = null;
    target.guideStepThreeNum = null;
    target.guideParentStepFour = null;
    target.buySVipBt = null;
    target.mineBt = null;
    target.guideStepFourHint = null;
    target.guideStepFourTitle = null;
    target.koalaGuideLottie = null;
  }
}
