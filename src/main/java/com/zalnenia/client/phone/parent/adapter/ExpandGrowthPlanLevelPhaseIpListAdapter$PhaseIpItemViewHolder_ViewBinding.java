/*
 * Wires the phase item holder's avatar field to the view with id phaseIpAvatar inside the inflated
 * item, and releases that reference on unbind so the holder no longer points at the view.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExpandGrowthPlanLevelPhaseIpListAdapter$PhaseIpItemViewHolder_ViewBinding implements Unbinder {
  private ExpandGrowthPlanLevelPhaseIpListAdapter.PhaseIpItemViewHolder target;

  @UiThread
  public ExpandGrowthPlanLevelPhaseIpListAdapter$PhaseIpItemViewHolder_ViewBinding(
      ExpandGrowthPlanLevelPhaseIpListAdapter.PhaseIpItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails straight away if the layout has no phaseIpAvatar view or it is
    // not an ImageLoadView, so a layout mismatch shows up when the holder is created rather than
    // later as a null field.
    target.phaseAvatar = Utils.findRequiredViewAsType(source, R.id.phaseIpAvatar, "field 'phaseAvatar'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGrowthPlanLevelPhaseIpListAdapter.PhaseIpItemViewHolder target = this.target;
    // The target is cleared before its field is nulled, so calling unbind a second time throws
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phaseAvatar = null;
  }
}
