/*
 * Binds the six views a GrowthRecommendViewHolder needs: the title row container, the title text,
 * the label and arrow icons, the growth progress view and the nested content list. The constructor
 * writes each view into the holder by id, and unbind reverses this. The holder's constructor
 * relies on these fields being non-null, because it adjusts their layout right after binding.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;

public class ExpandGrowthPlanHeadAdapter$GrowthRecommendViewHolder_ViewBinding implements Unbinder {
  private ExpandGrowthPlanHeadAdapter.GrowthRecommendViewHolder target;

  @UiThread
  public ExpandGrowthPlanHeadAdapter$GrowthRecommendViewHolder_ViewBinding(
      ExpandGrowthPlanHeadAdapter.GrowthRecommendViewHolder target, View source) {
    this.target = target;

    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_two, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_two, "field 'plateTitle'", TextView.class);
    target.plateLabel = Utils.findRequiredViewAsType(source, R.id.plate_Label_two, "field 'plateLabel'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_two, "field 'plateArrow'", ImageView.class);
    target.plateSVipPhaseProgress = Utils.findRequiredViewAsType(source, R.id.plate_growth_progress, "field 'plateSVipPhaseProgress'", ParentGrowthPhaseView.class);
    // The content list is looked up as the custom plate recycler class, so a plain RecyclerView
    // under this id would fail the type check.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_five, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGrowthPlanHeadAdapter.GrowthRecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind throw rather than quietly
    // succeed.
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateLabel = null;
    target.plateArrow = null;
    target.plateSVipPhaseProgress = null;
    target.mRvContent = null;
  }
}
