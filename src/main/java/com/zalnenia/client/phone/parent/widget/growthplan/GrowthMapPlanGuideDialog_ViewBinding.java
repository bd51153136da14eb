/*
 * Looks up the guide dialog's views in the inflated layout and assigns them to the dialog's
 * fields, and clears them again in unbind. It sets no click listeners; any interaction handling
 * has to live in the dialog itself. The lookups cover the step images, the lesson and level rows,
 * two lists and a progress bar. Construction fills every field, or throws on the first missing or
 * mistyped view, and unbind nulls all of them exactly once.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;

public class GrowthMapPlanGuideDialog_ViewBinding implements Unbinder {
  private GrowthMapPlanGuideDialog target;

  /**
   * The type passed with each lookup must match the view class in the layout, for example CardView
   * for childLearnCardInfoLayout, or the lookup throws IllegalStateException.
   */
  @UiThread
  public GrowthMapPlanGuideDialog_ViewBinding(GrowthMapPlanGuideDialog target, View source) {
    this.target = target;

    target.relateRootView = Utils.findRequiredViewAsType(source, R.id.relateRootView, "field 'relateRootView'", RelativeLayout.class);
    // Several fields differ from their ids: guideStepOne reads ivGuideStepOne, and the field name
    // is what appears in error messages.
    target.guideStepOne = Utils.findRequiredViewAsType(source, R.id.ivGuideStepOne, "field 'guideStepOne'", ImageView.class);
    target.guideStepTwo = Utils.findRequiredViewAsType(source, R.id.ivGuideStepTwo, "field 'guideStepTwo'", ImageView.class);
    target.ivGuideStepThreeTop = Utils.findRequiredViewAsType(source, R.id.ivGuideStepThreeTop, "field 'ivGuideStepThreeTop'", ImageView.class);
    target.guideStepThreeContent = Utils.findRequiredViewAsType(source, R.id.guideStepThreeContent, "field 'guideStepThreeContent'", RelativeLayout.class);
    target.ivLesson = Utils.findRequiredViewAsType(source, R.id.ivLesson, "field 'ivLesson'", ImageView.class);
    target.ivKola = Utils.findRequiredViewAsType(source, R.id.ivKola, "field 'ivKola'", LottieAnimationView.class);
    // The field ivTriangle reads the view with id iv_triangle_location.
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle_location, "field 'ivTriangle'", ImageView.class);
    target.lessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'lessonName'", TypefaceTextView.class);
    target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
    target.rvActionList = Utils.findRequiredViewAsType(source, R.id.rvActionList, "field 'rvActionList'", RecyclerView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TypefaceTextView.class);
    target.tvContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tvContentTwo'", TypefaceTextView.class);
    target.tvContentThree = Utils.findRequiredViewAsType(source, R.id.tv_content_three, "field 'tvContentThree'", TypefaceTextView.class);
    target.cardLearnInfoLayout = Utils.findRequiredViewAsType(source, R.id.childLearnCardInfoLayout, "field 'cardLearnInfoLayout'", CardView.class);
    target.learnInfoLayout = Utils.findRequiredViewAsType(source, R.id.childLearnInfoLayout, "field 'learnInfoLayout'", ConstraintLayout.class);
    target.lineaLevelPhase = Utils.findRequiredViewAsType(source, R.id.linea_level_phase, "field 'lineaLevelPhase'", RelativeLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TypefaceTextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TypefaceTextView.class);
    target.ivRightPhase = Utils.findRequiredViewAsType(source, R.id.iv_right_phase, "field 'ivRightPhase'", ImageView.class);
    // Field ipRvList reads the view with id rv_ip_list, and phaseValnedor and cardExercise below
    // are both GrowthPlanLearnButton instances.
    target.ipRvList = Utils.findRequiredViewAsType(source, R.id.rv_ip_list, "field 'ipRvList'", RecyclerView.class);
    target.growthMapProgressLearn = Utils.findRequiredViewAsType(source, R.id.growthMapProgressLearn, "field 'growthMapProgressLearn'", ProgressBar.class);
    target.growthMapProgressLearnText = Utils.findRequiredViewAsType(source, R.id.growthMapProgressLearnText, "field 'growthMapProgressLearnText'", TextView.class);
    target.phaseValnedor = Utils.findRequiredViewAsType(source, R.id.phase_valnedor, "field 'phaseValnedor'", GrowthPlanLearnButton.class);
    target.cardExercise = Utils.findRequiredViewAsType(source, R.id.card_exercise, "field 'cardExercise'", GrowthPlanLearnButton.class);
    // Here ivGuideOne and ivGuideTwo read ivGuideLuckyDrawOne and ivGuideLuckyDrawTwo. This
    // differs from the lucky-draw guide dialog, whose fields of the same names read ivGuideOne and
    // ivGuideTwo.
    target.ivGuideOne = Utils.findRequiredViewAsType(source, R.id.ivGuideLuckyDrawOne, "field 'ivGuideOne'", ImageView.class);
    target.ivGuideTwo = Utils.findRequiredViewAsType(source, R.id.ivGuideLuckyDrawTwo, "field 'ivGuideTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthMapPlanGuideDialog target = this.target;
    // Calling unbind twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the view tree be collected while the dialog object is still alive.
    target.relateRootView = null;
    target.guideStepOne = null;
    target.guideStepTwo = null;
    target.ivGuideStepThreeTop = null;
    target.guideStepThreeContent = null;
    target.ivLesson = null;
    target.ivKola = null;
    target.ivTriangle = null;
    target.lessonName = null;
    target.relateContent = null;
    target.rvActionList = null;
    target.tvContentOne = null;
    target.tvContentTwo = null;
    target.tvContentThree = null;
    target.cardLearnInfoLayout = null;
    target.learnInfoLayout = null;
    target.lineaLevelPhase = null;
    target.tvLevel = null;
    target.tvPhase = null;
    target.ivRightPhase = null;
    target.ipRvList = null;
    target.growthMapProgressLearn = null;
    target.growthMapProgressLearnText = null;
    target.phaseValnedor = null;
    target.cardExercise = null;
    target.ivGuideOne = null;
    target.ivGuideTwo = null;
  }
}
