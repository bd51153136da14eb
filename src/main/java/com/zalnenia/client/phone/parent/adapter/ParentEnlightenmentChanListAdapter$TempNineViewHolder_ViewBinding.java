/*
 * Connects a TempNineViewHolder to nine required views: a plate header with title, tag image,
 * arrow and description; a content RecyclerView; and a "more" container with its text and icon.
 * Each view is found by id and stored in the holder. unbind nulls all nine fields and the holder
 * reference, so only the first unbind succeeds.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempNineViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempNineViewHolder holder;

  /**
   * Main thread only. Each lookup is required and type-checked, and it throws an
   * IllegalStateException with the quoted field text when it fails.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempNineViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempNineViewHolder holder,
      View source) {
    this.holder = holder;

    // Uses the unsuffixed plate ids, which TempFourteenViewHolder and TempSevenViewHolder also
    // read.
    holder.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    holder.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    holder.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib, "field 'plateTaglib'", ImageView.class);
    holder.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    holder.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    // This content-list id ends in template_two and is shared with TempRowSlidingViewHolder, which
    // casts it to CustomParentPlateRecyclerView. Here it is read as a plain RecyclerView.
    holder.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", RecyclerView.class);
    // The more container, its text and its icon are all required, so the layout must include all
    // three.
    holder.lineaMoreParent = Utils.findRequiredViewAsType(source, R.id.linea_more_container, "field 'lineaMoreParent'", LinearLayout.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_center_more, "field 'tvMore'", TextView.class);
    holder.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_center_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempNineViewHolder holder = this.holder;
    // A second call throws because the first one nulled this.holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.plateTopContainer = null;
    holder.plateTitle = null;
    holder.plateTaglib = null;
    holder.plateArrow = null;
    holder.plateDesc = null;
    holder.mRvContent = null;
    holder.lineaMoreParent = null;
    holder.tvMore = null;
    holder.ivMore = null;
  }
}
