/*
 * Binds fourteen views onto the holder: an ExposureRelativeLayout, a plate header, a card with
 * cover and right-side images, a nested RecyclerView and a title block with subtitle and flag.
 * Unbind nulls the same fourteen fields. The holder can rely on these fields only between the
 * constructor and unbind.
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

public class ParentEnlightenmentChanListAdapter$TempEightViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempEightViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempEightViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempEightViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, so if several ids are missing the exception names the first one,
    // exposureRelativeLayout, before any header field.
    target.exposureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relate_upper_half_container, "field 'exposureRelativeLayout'", ExposureRelativeLayout.class);
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    // The card section ids belong to this row's layout; cardView must be a CardView and ivCover an
    // ImageLoadView, or the type check throws.
    target.lineaCard = Utils.findRequiredViewAsType(source, R.id.linea_card_template_eight, "field 'lineaCard'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent_template_eight, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivBgCover, "field 'ivCover'", ImageLoadView.class);
    // mRvContent is typed as a plain RecyclerView here, unlike the CustomParentPlateRecyclerView
    // that other holders bind to a field of the same name.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'mRvContent'", RecyclerView.class);
    target.ivRightCover = Utils.findRequiredViewAsType(source, R.id.ivRightCover, "field 'ivRightCover'", ImageLoadView.class);
    target.lineaTitleContainer = Utils.findRequiredViewAsType(source, R.id.lineaTitleContainer, "field 'lineaTitleContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRightFlag = Utils.findRequiredViewAsType(source, R.id.ivRightFlag, "field 'ivRightFlag'", ImageView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  /**
   * After this the holder keeps no view references; calling unbind a second time throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempEightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling list mirrors the constructor's assignments one for one; a field added to the
    // constructor needs a matching line here, or its view stays referenced.
    target.exposureRelativeLayout = null;
    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.lineaCard = null;
    target.cardView = null;
    target.ivCover = null;
    target.mRvContent = null;
    target.ivRightCover = null;
    target.lineaTitleContainer = null;
    target.tvTitle = null;
    target.ivRightFlag = null;
    target.tvSubtitle = null;
  }
}
