/*
 * Generated ButterKnife binding that fills the six view fields of the template-three item holder
 * from its inflated layout and clears them again on unbind. The constructor binds; unbind is
 * allowed once.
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

/**
 * Holds the bound holder until unbind so the same instance can have its view fields nulled.
 */
public class TemplateThreeSubContentAdapter$TemplateThreeContentItemViewHolder_ViewBinding implements Unbinder {
  private TemplateThreeSubContentAdapter.TemplateThreeContentItemViewHolder target;

  @UiThread
  public TemplateThreeSubContentAdapter$TemplateThreeContentItemViewHolder_ViewBinding(TemplateThreeSubContentAdapter.TemplateThreeContentItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type; the quoted
    // field name appears in that error.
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
    TemplateThreeSubContentAdapter.TemplateThreeContentItemViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference even though the holder fields
    // are nulled next.
    this.target = null;

    target.mCardViewParent = null;
    target.mRelateParent = null;
    target.mIvCover = null;
    target.mIvHistoryFlag = null;
    target.mTvName = null;
    target.mLabelType = null;
  }
}
