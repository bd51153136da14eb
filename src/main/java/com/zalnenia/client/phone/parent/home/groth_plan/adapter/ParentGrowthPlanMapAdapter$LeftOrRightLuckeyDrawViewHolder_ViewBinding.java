/*
 * Binds a LeftOrRightLuckeyDrawViewHolder to three views in its item layout: a container, a cover
 * image and a Lottie animation. The constructor assigns them by id, and unbind sets them back to
 * null. A second unbind on the same binding throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanMapAdapter$LeftOrRightLuckeyDrawViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.LeftOrRightLuckeyDrawViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$LeftOrRightLuckeyDrawViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.LeftOrRightLuckeyDrawViewHolder target, View source) {
    this.target = target;

    // This layout shares relate_left_right_lucky_draw_item and iv_cover_part with the progress
    // variant, so both layouts must define these ids or binding throws.
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relate_left_right_lucky_draw_item, "field 'relativeParent'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_part, "field 'ivCover'", ImageLoadView.class);
    target.kolaFlag = Utils.findRequiredViewAsType(source, R.id.kolaFlag, "field 'kolaFlag'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.LeftOrRightLuckeyDrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeParent = null;
    target.ivCover = null;
    target.kolaFlag = null;
  }
}
