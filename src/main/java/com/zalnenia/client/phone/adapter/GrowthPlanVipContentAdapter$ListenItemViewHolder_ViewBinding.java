/*
 * Connects the listen card holder's eight view fields to views found by id in its inflated item
 * layout, and later releases them. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary name and runs the constructor, after which the adapter can resize and
 * fill those views. unbind nulls every field and may run only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthPlanVipContentAdapter$ListenItemViewHolder_ViewBinding implements Unbinder {
  private GrowthPlanVipContentAdapter.ListenItemViewHolder holder;

  @UiThread
  public GrowthPlanVipContentAdapter$ListenItemViewHolder_ViewBinding(GrowthPlanVipContentAdapter.ListenItemViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the message names the quoted field.
    holder.mRelateParent = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_relate, "field 'mRelateParent'", RelativeLayout.class);
    holder.mIvRight = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_item_right_image, "field 'mIvRight'", ImageView.class);
    holder.mIvLeft = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_item_left_image, "field 'mIvLeft'", ImageView.class);
    holder.mTitle = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_item_title, "field 'mTitle'", TypefaceTextView.class);
    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_item_content, "field 'mTvContent'", TypefaceTextView.class);
    holder.relate_bottom = Utils.findRequiredViewAsType(source, R.id.relate_bottom, "field 'relate_bottom'", RelativeLayout.class);
    holder.mTvPhaseNum = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_item_phase, "field 'mTvPhaseNum'", TypefaceTextView.class);
    holder.mIvPlayFlag = Utils.findRequiredViewAsType(source, R.id.growth_plan_listen_item_playFlag, "field 'mIvPlayFlag'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GrowthPlanVipContentAdapter.ListenItemViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is cleared before its fields, so any later unbind fails at the check
    // above.
    this.holder = null;

    holder.mRelateParent = null;
    holder.mIvRight = null;
    holder.mIvLeft = null;
    holder.mTitle = null;
    holder.mTvContent = null;
    holder.relate_bottom = null;
    holder.mTvPhaseNum = null;
    holder.mIvPlayFlag = null;
  }
}
