/*
 * Connects a banner view holder to its row views and later disconnects it. The constructor looks
 * up six views in the source view by id, each one required and cast to its widget type, and stores
 * them in the holder's fields. unbind clears those fields and the stored holder, so it may run
 * only once per binding.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthPlanBottomBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private GrowthPlanBottomBannerAdapter.BannerViewHolder target;

  @UiThread
  public GrowthPlanBottomBannerAdapter$BannerViewHolder_ViewBinding(
      GrowthPlanBottomBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.item_cardView, "field 'mCardViewParent'", CardView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TypefaceTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mTvContent'", TypefaceTextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.item_close, "field 'mIvClose'", ImageView.class);
    target.mGoKnow = Utils.findRequiredViewAsType(source, R.id.item_go_know, "field 'mGoKnow'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthPlanBottomBannerAdapter.BannerViewHolder target = this.target;
    // A second unbind call finds the holder already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardViewParent = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mIvClose = null;
    target.mGoKnow = null;
  }
}
