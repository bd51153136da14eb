/*
 * Binds a LeftRightNormalViewHolder to seven views found by id in the item view: a container,
 * round progress, cover, name text, flag image, lock animation and background image. All fields
 * are set in the constructor before the holder can read them. unbind releases them once and
 * rejects any further call.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.SimpleRoundProgress;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanMapAdapter$LeftRightNormalViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.LeftRightNormalViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$LeftRightNormalViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.LeftRightNormalViewHolder target, View source) {
    this.target = target;

    // Every id below is required; if one is missing from the item layout, or is a different widget
    // class, construction throws an error that quotes the field name.
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relate_left_right_item, "field 'relativeParent'", RelativeLayout.class);
    target.roundProgress = Utils.findRequiredViewAsType(source, R.id.progress_learn_part, "field 'roundProgress'", SimpleRoundProgress.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_part, "field 'ivCover'", ImageLoadView.class);
    target.lessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'lessonName'", TypefaceTextView.class);
    target.ivLessonFlag = Utils.findRequiredViewAsType(source, R.id.iv_lesson_flag, "field 'ivLessonFlag'", ImageView.class);
    target.lockAnimationView = Utils.findRequiredViewAsType(source, R.id.lock_animation_lesson, "field 'lockAnimationView'", LottieAnimationView.class);
    // ivLessonBg is typed as a plain ImageView, unlike ivCover, which must be an ImageLoadView.
    target.ivLessonBg = Utils.findRequiredViewAsType(source, R.id.iv_lesson_bg, "field 'ivLessonBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.LeftRightNormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared first, a second unbind throws at the check above and never touches
    // the holder.
    this.target = null;

    target.relativeParent = null;
    target.roundProgress = null;
    target.ivCover = null;
    target.lessonName = null;
    target.ivLessonFlag = null;
    target.lockAnimationView = null;
    target.ivLessonBg = null;
  }
}
