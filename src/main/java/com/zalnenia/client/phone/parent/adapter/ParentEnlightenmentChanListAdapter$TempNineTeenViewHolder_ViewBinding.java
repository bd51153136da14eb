/*
 * Connects a TempNineTeenViewHolder to five required views: a title container, a title, a tag
 * image, an arrow and a content RecyclerView. unbind nulls those five fields and the stored
 * holder, so it can be called only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempNineTeenViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempNineTeenViewHolder holder;

  /**
   * Must run on the main thread. Any missing id or wrong view class throws an
   * IllegalStateException naming the field.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempNineTeenViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempNineTeenViewHolder holder,
      View source) {
    this.holder = holder;

    // The header views come from the ids with the _one suffix. TempRowSlidingViewHolder reads the
    // same set, while TempNineViewHolder uses the unsuffixed ids.
    holder.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    holder.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    holder.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    holder.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    // Read as a plain RecyclerView here. The row-sliding holder expects a
    // CustomParentPlateRecyclerView at its content id instead.
    holder.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_nineteen, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempNineTeenViewHolder holder = this.holder;
    // Throws on a repeated unbind because the first call cleared the reference.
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
