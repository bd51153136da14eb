/*
 * Connects the views of one template-six row to the fields of a
 * ParentEnlightenmentChanListAdapter.TempSixViewHolder and later disconnects them. The constructor
 * looks up nine views by resource ID under the given root and stores each one in the holder.
 * unbind drops the stored holder and nulls the same nine fields. The holder reference is the
 * binder's only state, so construction must come first and unbind may run only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentEnlightenmentChanListAdapter$TempSixViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and unbind checks it for
   * null to detect a repeated call.
   */
  private ParentEnlightenmentChanListAdapter.TempSixViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempSixViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempSixViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, if the ID is absent
    // under source or the view is not of the requested class. A layout lacking any of these nine
    // views therefore fails here rather than later.
    target.exposureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureRelativeLayout'", ExposureRelativeLayout.class);
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_two, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_two, "field 'plateTitle'", TextView.class);
    target.plateLabel = Utils.findRequiredViewAsType(source, R.id.plate_Label_two, "field 'plateLabel'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_two, "field 'plateArrow'", ImageView.class);
    target.plateSVipPhaseProgress = Utils.findRequiredViewAsType(source, R.id.plate_growth_progress, "field 'plateSVipPhaseProgress'", ParentGrowthPhaseView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.common_parent_bg_template_six, "field 'mCardView'", CardView.class);
    target.mContentBg = Utils.findRequiredViewAsType(source, R.id.common_content_bg_template_six, "field 'mContentBg'", ImageLoadView.class);
    target.mLevelAndPhase = Utils.findRequiredViewAsType(source, R.id.tvLevelAndPhase, "field 'mLevelAndPhase'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempSixViewHolder target = this.target;
    // A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureRelativeLayout = null;
    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateLabel = null;
    target.plateArrow = null;
    target.plateSVipPhaseProgress = null;
    target.mCardView = null;
    target.mContentBg = null;
    target.mLevelAndPhase = null;
  }
}
