/*
 * Binds the normal row holder's four views (card, cover image, name text and label) to its fields,
 * and later releases them. The constructor performs the lookups, and unbind may run only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateTenContentAdapter$TemplateTenNormalItemHolder_ViewBinding implements Unbinder {
  private TemplateTenContentAdapter.TemplateTenNormalItemHolder target;

  @UiThread
  public TemplateTenContentAdapter$TemplateTenNormalItemHolder_ViewBinding(TemplateTenContentAdapter.TemplateTenNormalItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.mCardViewNormal = Utils.findRequiredViewAsType(source, R.id.template_ten_item_cardView, "field 'mCardViewNormal'", CardView.class);
    target.mIvNormal = Utils.findRequiredViewAsType(source, R.id.template_ten_item_ivCover, "field 'mIvNormal'", ImageLoadView.class);
    target.mIvName = Utils.findRequiredViewAsType(source, R.id.template_ten_item_name, "field 'mIvName'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_ten_item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateTenContentAdapter.TemplateTenNormalItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the null check and
    // throws.
    this.target = null;

    target.mCardViewNormal = null;
    target.mIvNormal = null;
    target.mIvName = null;
    target.mLabelType = null;
  }
}
