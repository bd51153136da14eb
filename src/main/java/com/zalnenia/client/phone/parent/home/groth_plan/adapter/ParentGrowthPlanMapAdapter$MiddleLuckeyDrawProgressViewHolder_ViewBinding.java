/*
 * Binds a MiddleLuckeyDrawProgressViewHolder to seven views looked up by id: a container, a link
 * row with left and right line images, a cover, a text and an unlock animation. The constructor
 * must finish before the holder uses these fields. unbind nulls all seven and may run only once.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanMapAdapter$MiddleLuckeyDrawProgressViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.MiddleLuckeyDrawProgressViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$MiddleLuckeyDrawProgressViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.MiddleLuckeyDrawProgressViewHolder target, View source) {
    this.target = target;

    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relate_middle_lucky_draw_item, "field 'relativeParent'", RelativeLayout.class);
    // The link row and its two line images come in addition to the fields the left-or-right
    // progress holder binds. Its layout must contain linea_contain_link, iv_left_link_line and
    // iv_right_link_line, or this throws.
    target.lineaLink = Utils.findRequiredViewAsType(source, R.id.linea_contain_link, "field 'lineaLink'", LinearLayout.class);
    target.ivLeftLink = Utils.findRequiredViewAsType(source, R.id.iv_left_link_line, "field 'ivLeftLink'", ImageView.class);
    target.ivRightLink = Utils.findRequiredViewAsType(source, R.id.iv_right_link_line, "field 'ivRightLink'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_part, "field 'ivCover'", ImageLoadView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TypefaceTextView.class);
    target.unLockLottie = Utils.findRequiredViewAsType(source, R.id.unLockLottie, "field 'unLockLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.MiddleLuckeyDrawProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the null check
    // instead of clearing twice.
    this.target = null;

    target.relativeParent = null;
    target.lineaLink = null;
    target.ivLeftLink = null;
    target.ivRightLink = null;
    target.ivCover = null;
    target.tvContent = null;
    target.unLockLottie = null;
  }
}
