/*
 * Attaches the banner view holder's six view fields to the views with matching ids in an inflated
 * item, and later detaches them. The constructor looks up each view with findRequiredViewAsType,
 * which throws when an id is missing or the view has another type. unbind may run only once per
 * binding: a second call finds target already null and throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateBannerAdapter$ParentTemplateTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder only until unbind; null afterwards marks the binding as cleared.
   */
  private ParentTemplateBannerAdapter.ParentTemplateTwoViewHolder target;

  @UiThread
  public ParentTemplateBannerAdapter$ParentTemplateTwoViewHolder_ViewBinding(
      ParentTemplateBannerAdapter.ParentTemplateTwoViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failure reports which field could not be filled.
    target.mLineaParent = Utils.findRequiredViewAsType(source, R.id.lineaBannerContainer, "field 'mLineaParent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mTvContent'", TextView.class);
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.item_cardView, "field 'mCardViewParent'", CardView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.item_ivCover, "field 'mIvCover'", ImageLoadView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.item_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateBannerAdapter.ParentTemplateTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind stops at the check above.
    this.target = null;

    target.mLineaParent = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mCardViewParent = null;
    target.mIvCover = null;
    target.mLabelType = null;
  }
}
