/*
 * Binds the single test image of a TopTestItemAdapter banner holder and clears it on unbind. A
 * second unbind throws because target is already null.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TopTestItemAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private TopTestItemAdapter.BannerViewHolder target;

  @UiThread
  public TopTestItemAdapter$BannerViewHolder_ViewBinding(TopTestItemAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if ivTestImg is missing from source or is not an ImageView.
    target.ivTestImg = Utils.findRequiredViewAsType(source, R.id.ivTestImg, "field 'ivTestImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopTestItemAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTestImg = null;
  }
}
