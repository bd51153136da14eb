/*
 * Connects the six views of the recommendation row holder (card, inner layout, cover image,
 * history flag image, name text and label) to its fields, and releases them. The constructor fills
 * all six from the root view and fails on the first missing or mistyped id. unbind clears the
 * holder reference and then the fields, and can run only once.
 */
package com.zalnenia.client.phone.adapter;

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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateThreeContentAdapter$TemplateThreeContentItemViewHolder_ViewBinding implements Unbinder {
  private TemplateThreeContentAdapter.TemplateThreeContentItemViewHolder target;

  @UiThread
  public TemplateThreeContentAdapter$TemplateThreeContentItemViewHolder_ViewBinding(TemplateThreeContentAdapter.TemplateThreeContentItemViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so an error names the first missing view even if later ones are
    // absent too.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.template_three_item_cardView, "field 'mCardViewParent'", CardView.class);
    target.mRelateParent = Utils.findRequiredViewAsType(source, R.id.template_three_item_relate, "field 'mRelateParent'", RelativeLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.template_three_item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    target.mIvHistoryFlag = Utils.findRequiredViewAsType(source, R.id.template_three_item_type_image, "field 'mIvHistoryFlag'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.template_three_item_name, "field 'mTvName'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_three_item_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateThreeContentAdapter.TemplateThreeContentItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so the check above rejects any later call.
    this.target = null;

    target.mCardViewParent = null;
    target.mRelateParent = null;
    target.mIvCover = null;
    target.mIvHistoryFlag = null;
    target.mTvName = null;
    target.mLabelType = null;
  }
}
