/*
 * Connects the video card holder's five view fields to views found by id in its inflated item
 * layout, and releases them again. It matches the game card binding but uses the video layout's
 * ids. ButterKnife.bind in the holder's constructor finds and runs this constructor, and unbind
 * nulls the fields only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthPlanVipContentAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
  private GrowthPlanVipContentAdapter.VideoItemViewHolder holder;

  @UiThread
  public GrowthPlanVipContentAdapter$VideoItemViewHolder_ViewBinding(GrowthPlanVipContentAdapter.VideoItemViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id, or a view of another class, throws here, and the quoted field name appears in
    // the error.
    holder.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.growth_plan_video_item_cardView, "field 'mCardViewParent'", CardView.class);
    holder.mRelateParent = Utils.findRequiredViewAsType(source, R.id.growth_plan_video_relate, "field 'mRelateParent'", RelativeLayout.class);
    holder.mIvCover = Utils.findRequiredViewAsType(source, R.id.growth_plan_video_item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    holder.mIvFlag = Utils.findRequiredViewAsType(source, R.id.growth_plan_video_item_type_image, "field 'mIvFlag'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.growth_plan_video_item_name, "field 'mTvName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GrowthPlanVipContentAdapter.VideoItemViewHolder holder = this.holder;
    // Calling unbind twice reaches this throw, because the first call clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mCardViewParent = null;
    holder.mRelateParent = null;
    holder.mIvCover = null;
    holder.mIvFlag = null;
    holder.mTvName = null;
  }
}
