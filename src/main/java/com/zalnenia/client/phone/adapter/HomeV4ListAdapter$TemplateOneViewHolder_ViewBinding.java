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

/**
 * Binds the template-one holder. Besides the shared header and lists, it binds a highlighted first
 * item: a card, a large image and its label.
 */
public class HomeV4ListAdapter$TemplateOneViewHolder_ViewBinding implements Unbinder {
  private HomeV4ListAdapter.TemplateOneViewHolder target;

  @UiThread
  public HomeV4ListAdapter$TemplateOneViewHolder_ViewBinding(HomeV4ListAdapter.TemplateOneViewHolder target,
      View source) {
    this.target = target;

    target.plateRelateContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateRelateContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.moreDesc = Utils.findRequiredViewAsType(source, R.id.more_desc, "field 'moreDesc'", TextView.class);
    target.moreArrow = Utils.findRequiredViewAsType(source, R.id.more_arrow, "field 'moreArrow'", ImageView.class);
    target.mRvDecorate = Utils.findRequiredViewAsType(source, R.id.common_left_recycler, "field 'mRvDecorate'", RecyclerView.class);
    // The three first-data views are unique to this holder. They are nulled in unbind along with
    // the shared views.
    target.mFirstDataCardView = Utils.findRequiredViewAsType(source, R.id.common_first_data_cardView, "field 'mFirstDataCardView'", CardView.class);
    target.mFirstDataIvBig = Utils.findRequiredViewAsType(source, R.id.common_first_data_big_iv, "field 'mFirstDataIvBig'", ImageLoadView.class);
    // mFirstDataLabelType uses the same LabelTypeImageView type as labelText, but with its own id,
    // common_first_data_label.
    target.mFirstDataLabelType = Utils.findRequiredViewAsType(source, R.id.common_first_data_label, "field 'mFirstDataLabelType'", LabelTypeImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.TemplateOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind twice throws IllegalStateException.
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
