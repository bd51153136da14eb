/*
 * Binds an IpInfoViewHolder's ivIpInfo field to the ivIpInfo view in its item layout, and clears
 * the field again on unbind.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthMapPlanIpInfoAdapter$IpInfoViewHolder_ViewBinding implements Unbinder {
  private GrowthMapPlanIpInfoAdapter.IpInfoViewHolder target;

  @UiThread
  public GrowthMapPlanIpInfoAdapter$IpInfoViewHolder_ViewBinding(
      GrowthMapPlanIpInfoAdapter.IpInfoViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no ivIpInfo view or if that view is not an ImageLoadView; the error
    // message names the field.
    target.ivIpInfo = Utils.findRequiredViewAsType(source, R.id.ivIpInfo, "field 'ivIpInfo'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthMapPlanIpInfoAdapter.IpInfoViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIpInfo = null;
  }
}
