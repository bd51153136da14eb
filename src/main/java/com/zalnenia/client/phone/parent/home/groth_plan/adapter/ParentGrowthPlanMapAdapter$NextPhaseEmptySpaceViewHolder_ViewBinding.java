/*
 * Binds the single emptySpace text view of a NextPhaseEmptySpaceViewHolder by id, and clears it on
 * unbind. Unbinding twice throws.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentGrowthPlanMapAdapter$NextPhaseEmptySpaceViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.NextPhaseEmptySpaceViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$NextPhaseEmptySpaceViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.NextPhaseEmptySpaceViewHolder target, View source) {
    this.target = target;

    // The empty_space id is required; if it is missing or is not a TextView, construction throws.
    target.emptySpace = Utils.findRequiredViewAsType(source, R.id.empty_space, "field 'emptySpace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.NextPhaseEmptySpaceViewHolder target = this.target;
    // A null target here means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptySpace = null;
  }
}
