/*
 * Connects a TempSevenViewHolder to twelve required views. They cover a plate header, a card with
 * a cover image, a content RecyclerView, and a title block with a flag and a subtitle. Each is
 * found by id, type-checked and stored in the holder. unbind nulls the twelve fields and forgets
 * the holder, so it works only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentEnlightenmentChanListAdapter$TempSevenViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempSevenViewHolder holder;

  /**
   * Main thread only. Any missing id or mismatched class throws an IllegalStateException with the
   * quoted field text.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempSevenViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempSevenViewHolder holder,
      View source) {
    this.holder = holder;

    // The exposure field is read from relate_upper_half_container, not from the exposureRoot id
    // that TempFourteenViewHolder uses. In this layout that container must be an
    // ExposureRelativeLayout.
    holder.exposureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relate_upper_half_container, "field 'exposureRelativeLayout'", ExposureRelativeLayout.class);
    holder.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    holder.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    holder.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    holder.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    // Each template has its own card id. This layout must contain card_parent_template_seven as a
    // CardView.
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent_template_seven, "field 'cardView'", CardView.class);
    // ivCover is filled from the ivBgCover id and must be an ImageLoadView.
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivBgCover, "field 'ivCover'", ImageLoadView.class);
    // The content list uses the short rvContent id, not one of the shared common_content_recycler
    // ids.
    holder.mRvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'mRvContent'", RecyclerView.class);
    holder.lineaTitleContainer = Utils.findRequiredViewAsType(source, R.id.lineaTitleContainer, "field 'lineaTitleContainer'", LinearLayout.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivRightFlag = Utils.findRequiredViewAsType(source, R.id.ivRightFlag, "field 'ivRightFlag'", ImageView.class);
    holder.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempSevenViewHolder holder = this.holder;
    // Throws on any unbind after the first, because the reference was cleared.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.exposureRelativeLayout = null;
    holder.plateTopContainer = null;
    holder.plateTitle = null;
    holder.plateArrow = null;
    holder.plateDesc = null;
    holder.cardView = null;
    holder.ivCover = null;
    holder.mRvContent = null;
    holder.lineaTitleContainer = null;
    holder.tvTitle = null;
    holder.ivRightFlag = null;
    holder.tvSubtitle = null;
  }
}
