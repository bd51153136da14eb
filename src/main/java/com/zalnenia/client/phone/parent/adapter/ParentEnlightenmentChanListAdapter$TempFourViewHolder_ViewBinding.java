/*
 * Sets a plate header with description and a CustomParentPlateRecyclerView onto the holder's five
 * fields when a row view is bound, and nulls the same five on unbind.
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

public class ParentEnlightenmentChanListAdapter$TempFourViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempFourViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempFourViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempFourViewHolder target,
      View source) {
    this.target = target;

    // These header ids lack a numeric suffix, while the list shares
    // common_content_recycler_template_two with TempDubRowSlidingViewHolder; all five must exist
    // in source, or the first missing one throws.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds; target is nulled before the fields, so a later call throws
    // IllegalStateException.
    ParentEnlightenmentChanListAdapter.TempFourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each nulled field matches one constructor assignment, so the views can be released even if
    // the holder object outlives them.
    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
    target.plateDesc = null;
    target.mRvContent = null;
  }
}
