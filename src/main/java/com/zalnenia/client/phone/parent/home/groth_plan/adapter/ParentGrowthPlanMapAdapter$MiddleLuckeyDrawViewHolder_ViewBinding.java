/*
 * Binds a MiddleLuckeyDrawViewHolder to six views in its item: a container, a link row with two
 * line images, a cover and a Lottie flag. Fields are assigned in the constructor by resource id
 * and set to null by unbind. After one unbind the binding holds no target, so calling it again
 * throws IllegalStateException.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanMapAdapter$MiddleLuckeyDrawViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.MiddleLuckeyDrawViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$MiddleLuckeyDrawViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.MiddleLuckeyDrawViewHolder target, View source) {
    this.target = target;

    // The container id is the same one the middle progress variant uses, so both layouts must
    // define it. A missing id or a mismatched widget type throws and names the quoted field.
    target.relativeParent = Utils.findRequiredViewAsType(source, R.id.relate_middle_lucky_draw_item, "field 'relativeParent'", RelativeLayout.class);
    target.lineaLink = Utils.findRequiredViewAsType(source, R.id.linea_contain_link, "field 'lineaLink'", LinearLayout.class);
    target.ivLeftLink = Utils.findRequiredViewAsType(source, R.id.iv_left_link_line, "field 'ivLeftLink'", ImageView.class);
    target.ivRightLink = Utils.findRequiredViewAsType(source, R.id.iv_right_link_line, "field 'ivRightLink'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover_part, "field 'ivCover'", ImageLoadView.class);
    target.kolaFlag = Utils.findRequiredViewAsType(source, R.id.kolaFlag, "field 'kolaFlag'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.MiddleLuckeyDrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes this binding single-use.
    this.target = null;

    target.relativeParent = null;
    target.lineaLink = null;
    target.ivLeftLink = null;
    target.ivRightLink = null;
    target.ivCover = null;
    target.kolaFlag = null;
  }
}
