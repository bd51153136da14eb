/*
 * Binds a plate header that uses the _two ids, its label image, a ParentGrowthPhaseView and a
 * CustomParentPlateRecyclerView to the holder's six fields, and nulls all six on unbind.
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

public class ParentEnlightenmentChanListAdapter$TempFiveViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempFiveViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempFiveViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempFiveViewHolder target,
      View source) {
    this.target = target;

    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_two, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_two, "field 'plateTitle'", TextView.class);
    // The id plate_Label_two has a capital L; resource ids are case-sensitive, so the layout must
    // match it exactly.
    target.plateLabel = Utils.findRequiredViewAsType(source, R.id.plate_Label_two, "field 'plateLabel'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_two, "field 'plateArrow'", ImageView.class);
    // plateSVipPhaseProgress is found by plate_growth_progress and must be a
    // ParentGrowthPhaseView, or the type check throws IllegalStateException naming the field.
    target.plateSVipPhaseProgress = Utils.findRequiredViewAsType(source, R.id.plate_growth_progress, "field 'plateSVipPhaseProgress'", ParentGrowthPhaseView.class);
    // The nested list id ends in _template_five, distinct from the _template_two id used by other
    // plate rows.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_five, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target once, throws if an earlier unbind already cleared it, and clears it before
    // nulling the six view fields.
    ParentEnlightenmentChanListAdapter.TempFiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateLabel = null;
    target.plateArrow = null;
    target.plateSVipPhaseProgress = null;
    target.mRvContent = null;
  }
}
