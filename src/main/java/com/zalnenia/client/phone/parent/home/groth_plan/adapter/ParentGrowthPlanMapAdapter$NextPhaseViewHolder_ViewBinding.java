/*
 * Binds a NextPhaseViewHolder to seven views by id: a parent layout, a phase title, a list view
 * and a start-learning button frame with a lock icon, label and more icon. The constructor assigns
 * every field, and unbind resets them all to null. Each binding can be unbound once, after which
 * its target is gone.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentGrowthPlanMapAdapter$NextPhaseViewHolder_ViewBinding implements Unbinder {
  private ParentGrowthPlanMapAdapter.NextPhaseViewHolder target;

  @UiThread
  public ParentGrowthPlanMapAdapter$NextPhaseViewHolder_ViewBinding(
      ParentGrowthPlanMapAdapter.NextPhaseViewHolder target, View source) {
    this.target = target;

    target.lineaParent = Utils.findRequiredViewAsType(source, R.id.linea_next_phase_parent, "field 'lineaParent'", LinearLayout.class);
    target.tvNextPhase = Utils.findRequiredViewAsType(source, R.id.tv_next_phase, "field 'tvNextPhase'", TypefaceTextView.class);
    // Only the RecyclerView reference is stored here; no layout manager or adapter is attached
    // during binding.
    target.rvNextIpList = Utils.findRequiredViewAsType(source, R.id.rv_ip_list_next_phase, "field 'rvNextIpList'", RecyclerView.class);
    // The button frame, lock icon, label and more icon are separate fields, so each can be changed
    // independently. All four ids must exist in the layout, or binding throws.
    target.frameStartLearn = Utils.findRequiredViewAsType(source, R.id.frame_start_learn_next_phase, "field 'frameStartLearn'", FrameLayout.class);
    target.ivLockStartLearn = Utils.findRequiredViewAsType(source, R.id.iv_lock_start_learn_next_phase, "field 'ivLockStartLearn'", ImageView.class);
    target.tvStartLearn = Utils.findRequiredViewAsType(source, R.id.tv_start_next_phase_learn, "field 'tvStartLearn'", TextView.class);
    target.ivMoreStartLearn = Utils.findRequiredViewAsType(source, R.id.iv_more_start_learn_next_phase, "field 'ivMoreStartLearn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentGrowthPlanMapAdapter.NextPhaseViewHolder target = this.target;
    // A second unbind reaches this check with no target and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineaParent = null;
    target.tvNextPhase = null;
    target.rvNextIpList = null;
    target.frameStartLearn = null;
    target.ivLockStartLearn = null;
    target.tvStartLearn = null;
    target.ivMoreStartLearn = null;
  }
}
