/*
 * Binds a NextPhaseCustomViewHolder to a container and two text views, found by id in the item
 * view. The constructor sets all three, and unbind nulls them. A second unbind throws because the
 * target is already cleared.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentGrowthPlanMapAdapter$NextPhaseCustomViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.NextPhaseCustomViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$NextPhaseCustomViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.NextPhaseCustomViewHolder target, View source) {
    this.target = target;

    // If the layout lacks any of these three ids, or has a different widget type for one of them,
    // construction throws and names the quoted field.
    target.relateNextPhaseCustom = Utils.findRequiredViewAsType(source, R.id.relate_next_phase_custom, "field 'relateNextPhaseCustom'", RelativeLayout.class);
    target.tvNextPhase = Utils.findRequiredViewAsType(source, R.id.tv_next_phase_custom, "field 'tvNextPhase'", TextView.class);
    target.tvToNextPhase = Utils.findRequiredViewAsType(source, R.id.tv_to_phase_custom, "field 'tvToNextPhase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.NextPhaseCustomViewHolder target = this.target;
    // Reading this.target into a local first lets the fields be nulled after the binding has let
    // go of its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateNextPhaseCustom = null;
    target.tvNextPhase = null;
    target.tvToNextPhase = null;
  }
}
