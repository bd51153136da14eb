/*
 * Fills the view fields of a HomeV4ListAdapter.TemplateTenViewHolder from its item view, and later
 * clears them. It binds the same title-row, label, more-text and two RecyclerView ids as the
 * TemplateSix binding. It also binds a first-data CardView, ImageLoadView and LabelTypeImageView,
 * for twelve fields in all. unbind nulls all twelve and can succeed only once per instance.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeV4ListAdapter$TemplateTenViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; once it is null, any further unbind throws.
   */
  private HomeV4ListAdapter.TemplateTenViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TemplateTenViewHolder_ViewBinding(
      HomeV4ListAdapter.TemplateTenViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw IllegalStateException
    // with the quoted field text. Construction therefore fails as soon as the layout lacks any of
    // the twelve ids.
    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.mRvDecorate = Utils.findRequiredViewAsType(source, R.id.common_left_recycler, "field 'mRvDecorate'", RecyclerView.class);
    // These three first-data lookups set this binding apart from the TemplateSix, TemplateThree
    // and TemplateTwo bindings. Their ids must be present in the same item layout as the shared
    // ones.
    target.mFirstDataCardView = Utils.findRequiredViewAsType(source, R.id.common_first_data_cardView, "field 'mFirstDataCardView'", CardView.class);
    target.mFirstDataIvBig = Utils.findRequiredViewAsType(source, R.id.common_first_data_big_iv, "field 'mFirstDataIvBig'", ImageLoadView.class);
    target.mFirstDataLabelType = Utils.findRequiredViewAsType(source, R.id.common_first_data_label, "field 'mFirstDataLabelType'", LabelTypeImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TemplateTenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder before the fields makes a second unbind throw above, rather than
    // silently repeating the nulling.
    this.target = null;

    target.plateRelateContainer = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.moreDesc = null;
    target.moreArrow = null;
    target.mRvDecorate = null;
    target.mFirstDataCardView = null;
    target.mFirstDataIvBig = null;
    target.mFirstDataLabelType = null;
    target.mRvContent = null;
  }
}
