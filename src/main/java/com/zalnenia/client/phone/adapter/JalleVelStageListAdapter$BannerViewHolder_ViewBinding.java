/*
 * Fills the two view fields of a banner row holder from its inflated layout, and clears them again
 * when the holder is unbound.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelStageListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private JalleVelStageListAdapter.BannerViewHolder target;

  @UiThread
  public JalleVelStageListAdapter$BannerViewHolder_ViewBinding(JalleVelStageListAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required ones: ButterKnife throws if the id is absent from the banner
    // layout or the view has another type.
    target.stageBannerContainer = Utils.findRequiredViewAsType(source, R.id.stage_banner_item_view, "field 'stageBannerContainer'", RelativeLayout.class);
    target.bannerItemImage = Utils.findRequiredViewAsType(source, R.id.banner_item_image, "field 'bannerItemImage'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelStageListAdapter.BannerViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here rather than nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageBannerContainer = null;
    target.bannerItemImage = null;
  }
}
