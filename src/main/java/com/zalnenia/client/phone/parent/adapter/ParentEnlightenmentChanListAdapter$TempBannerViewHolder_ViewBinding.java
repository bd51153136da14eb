/*
 * Fills the holder's ViewPager2 field from the row view when the binding is built, and sets it
 * back to null on unbind so the holder stops referencing that view.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempBannerViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempBannerViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempBannerViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempBannerViewHolder target,
      View source) {
    this.target = target;

    target.mBannerViewPage = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'mBannerViewPage'", ViewPager2.class);
  }

  /**
   * Works only once: target is cleared before the field, so a second call finds null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerViewPage = null;
  }
}
