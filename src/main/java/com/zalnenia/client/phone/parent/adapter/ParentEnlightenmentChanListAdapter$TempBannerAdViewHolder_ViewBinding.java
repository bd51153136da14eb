/*
 * Looks up the banner view and its points list inside a row's view and stores them on the row
 * holder, then clears both references again when unbound.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.ParentHomeAdBannerView;

public class ParentEnlightenmentChanListAdapter$TempBannerAdViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempBannerAdViewHolder target;

  /**
   * Each lookup searches the view tree under source by id and throws IllegalStateException naming
   * the quoted field if the id is absent or the view has another type, so the layout must contain
   * both ids.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempBannerAdViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempBannerAdViewHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_list, "field 'mBanner'", ParentHomeAdBannerView.class);
    target.bannerAdPoints = Utils.findRequiredViewAsType(source, R.id.banner_points, "field 'bannerAdPoints'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempBannerAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.bannerAdPoints = null;
  }
}
