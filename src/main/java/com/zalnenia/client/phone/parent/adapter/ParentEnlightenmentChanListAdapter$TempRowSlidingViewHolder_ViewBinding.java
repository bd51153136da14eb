/*
 * Connects a TempRowSlidingViewHolder to five required views: its header views and a
 * CustomParentPlateRecyclerView content list. unbind nulls them along with the stored reference,
 * which allows a single unbind.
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

public class ParentEnlightenmentChanListAdapter$TempRowSlidingViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempRowSlidingViewHolder holder;

  /**
   * Main thread only. Each of the five lookups throws an IllegalStateException naming the field if
   * the id is absent or the class does not match.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempRowSlidingViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempRowSlidingViewHolder holder,
      View source) {
    this.holder = holder;

    // The header ids are the _one set, shared with TempNineTeenViewHolder.
    holder.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    holder.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    holder.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    holder.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    // In this layout the template_two list must be a CustomParentPlateRecyclerView.
    // TempNineViewHolder reads the same id as a plain RecyclerView.
    holder.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempRowSlidingViewHolder holder = this.holder;
    // Throws on any unbind after the first.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.plateTopContainer = null;
    holder.plateTitle = null;
    holder.plateTaglib = null;
    holder.plateArrow = null;
    holder.mRvContent = null;
  }
}
