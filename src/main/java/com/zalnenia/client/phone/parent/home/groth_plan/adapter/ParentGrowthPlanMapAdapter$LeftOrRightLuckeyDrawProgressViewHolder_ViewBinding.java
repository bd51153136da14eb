/*
 * Fills the four view fields of a LeftOrRightLuckeyDrawProgressViewHolder from its item view by
 * resource id, and clears them again on unbind. The holder's fields are usable only between the
 * constructor and unbind. Each binding can be unbound once, because unbind drops its target and a
 * second call finds none.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanMapAdapter$LeftOrRightLuckeyDrawProgressViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.LeftOrRightLuckeyDrawProgressViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$LeftOrRightLuckeyDrawProgressViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.LeftOrRightLuckeyDrawProgressViewHolder target, View source) {
    this.target = target;

    // Lookups search only inside source; an absent id or a view of another class throws, and the
    // quoted text names the field in that error.
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relate_left_right_lucky_draw_item, "field 'relativeParent'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_part, "field 'ivCover'", ImageLoadView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TypefaceTextView.class);
    target.unLockLottie = Utils.findRequiredViewAsType(source, R.id.unLockLottie, "field 'unLockLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.LeftOrRightLuckeyDrawProgressViewHolder target = this.target;
    // Dropping this.target before nulling the fields makes a repeated unbind stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeParent = null;
    target.ivCover = null;
    target.tvContent = null;
    target.unLockLottie = null;
  }
}
