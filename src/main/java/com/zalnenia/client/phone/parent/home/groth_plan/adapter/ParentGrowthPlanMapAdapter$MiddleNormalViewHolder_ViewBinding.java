/*
 * Binds a MiddleNormalViewHolder to ten views from its item layout: a container, a link row with
 * left and right line images, round progress, cover, lesson name, flag, lock animation and
 * background. The holder can use these fields only after the constructor has run. unbind resets
 * every one of them to null and works only once per binding instance.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ParentGrowthPlanMapAdapter$MiddleNormalViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.MiddleNormalViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$MiddleNormalViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.MiddleNormalViewHolder target, View source) {
    this.target = target;

    // relate_middle_normal_item is specific to this holder; the other ids are shared with the
    // left-right normal and middle lucky-draw layouts.
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relate_middle_normal_item, "field 'relativeParent'", RelativeLayout.class);
    target.lineaLink = Utils.findRequiredViewAsType(source, R.id.linea_contain_link, "field 'lineaLink'", LinearLayout.class);
    target.ivLeftLink = Utils.findRequiredViewAsType(source, R.id.iv_left_link_line, "field 'ivLeftLink'", ImageView.class);
    target.ivRightLink = Utils.findRequiredViewAsType(source, R.id.iv_right_link_line, "field 'ivRightLink'", ImageView.class);
    // roundProgress must be a SimpleRoundProgress and ivCover an ImageLoadView. A view of another
    // class at that id makes the lookup throw, quoting the field.
    target.roundProgress = Utils.findRequiredViewAsType(source, R.id.progress_learn_part, "field 'roundProgress'", SimpleRoundProgress.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_part, "field 'ivCover'", ImageLoadView.class);
    target.lessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'lessonName'", TypefaceTextView.class);
    target.ivLessonFlag = Utils.findRequiredViewAsType(source, R.id.iv_lesson_flag, "field 'ivLessonFlag'", ImageView.class);
    target.lockAnimationView = Utils.findRequiredViewAsType(source, R.id.lock_animation_lesson, "field 'lockAnimationView'", LottieAnimationView.class);
    target.ivLessonBg = Utils.findRequiredViewAsType(source, R.id.iv_lesson_bg, "field 'ivLessonBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.MiddleNormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the stored target is gone before the holder's fields are nulled, a repeated unbind
    // throws at the null check.
    this.target = null;

    target.relativeParent = null;
    target.lineaLink = null;
    target.ivLeftLink = null;
    target.ivRightLink = null;
    target.roundProgress = null;
    target.ivCover = null;
    target.lessonName = null;
    target.ivLessonFlag = null;
    target.lockAnimationView = null;
    target.ivLessonBg = null;
  }
}
