/*
 * Connects a BannerViewHolder to its layout: the constructor looks up the required banner pager by
 * id and stores it in the holder, and unbind clears it again. ButterKnife's lookup throws if the
 * view is absent or has another type.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ExpandGrowthPlanHeadAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ExpandGrowthPlanHeadAdapter.BannerViewHolder target;

  @UiThread
  public ExpandGrowthPlanHeadAdapter$BannerViewHolder_ViewBinding(
      ExpandGrowthPlanHeadAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.mBannerViewPage = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'mBannerViewPage'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGrowthPlanHeadAdapter.BannerViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerViewPage = null;
  }
}
