/*
 * Connects a plate row's header (container, title, tag image, arrow) and its
 * CustomParentPlateRecyclerView to the holder, and releases them on unbind. The holder's fields
 * stay null until this constructor has run.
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

public class ParentEnlightenmentChanListAdapter$TempDubRowSlidingViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempDubRowSlidingViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempDubRowSlidingViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempDubRowSlidingViewHolder target,
      View source) {
    this.target = target;

    // The header ids carry the _one suffix; the layout passed as source must use these exact ids,
    // since a missing one throws IllegalStateException with the quoted field name.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if the bindings were already cleared, so each binding instance can be unbound once.
    ParentEnlightenmentChanListAdapter.TempDubRowSlidingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the released views be collected while the holder object itself
    // lives on.
    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.mRvContent = null;
  }
}
