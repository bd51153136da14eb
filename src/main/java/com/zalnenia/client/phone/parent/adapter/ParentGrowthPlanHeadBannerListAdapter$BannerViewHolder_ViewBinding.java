/*
 * Connects the banner view holder's five view fields to children of the inflated item view, and
 * later clears them. The constructor looks up each child by id and fails at once if a child is
 * missing or has the wrong type. Unbind releases the references once and rejects any second call.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentGrowthPlanHeadBannerListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanHeadBannerListAdapter.BannerViewHolder target;

  @UiThread
  public ParentGrowthPlanHeadBannerListAdapter$BannerViewHolder_ViewBinding(
      ParentGrowthPlanHeadBannerListAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the id is absent or the
    // view has another type.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.item_cardView,
        "field 'mCardViewParent'", CardView.class);
    target.mRelateParent = Utils.findRequiredViewAsType(source, R.id.item_relate, "field 'mRelateParent'", RelativeLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanHeadBannerListAdapter.BannerViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewParent = null;
    target.mRelateParent = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
