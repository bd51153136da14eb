/*
 * Connects the game card holder's five view fields to views found by id inside its inflated item
 * layout, and later releases them. ButterKnife.bind, called in the holder's constructor, finds
 * this class by the holder's binary name and runs the constructor. unbind sets every field back to
 * null and may run only once.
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

public class GrowthPlanVipContentAdapter$GameItemViewHolder_ViewBinding implements Unbinder {
  private GrowthPlanVipContentAdapter.GameItemViewHolder holder;

  @UiThread
  public GrowthPlanVipContentAdapter$GameItemViewHolder_ViewBinding(GrowthPlanVipContentAdapter.GameItemViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a view of the wrong type throws, and the quoted text names the field in that error.
    holder.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.growth_plan_game_item_cardView, "field 'mCardViewParent'", CardView.class);
    holder.mRelateParent = Utils.findRequiredViewAsType(source, R.id.growth_plan_game_relate, "field 'mRelateParent'", RelativeLayout.class);
    holder.mIvCover = Utils.findRequiredViewAsType(source, R.id.growth_plan_game_item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    holder.mIvFlag = Utils.findRequiredViewAsType(source, R.id.growth_plan_game_item_type_image, "field 'mIvFlag'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.growth_plan_game_item_name, "field 'mTvName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GrowthPlanVipContentAdapter.GameItemViewHolder holder = this.holder;
    // A second unbind finds the holder already cleared and throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mCardViewParent = null;
    holder.mRelateParent = null;
    holder.mIvCover = null;
    holder.mIvFlag = null;
    holder.mTvName = null;
  }
}
