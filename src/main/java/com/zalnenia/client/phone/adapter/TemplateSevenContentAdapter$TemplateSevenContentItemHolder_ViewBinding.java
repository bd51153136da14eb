/*
 * Binds the three views of a TemplateSevenContentAdapter item holder from an inflated item view,
 * and later detaches them. The constructor looks up each view by resource id, checks it against
 * the expected class and stores it in the holder's field. unbind can only follow construction and
 * can run only once: it nulls the stored target, so a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateSevenContentAdapter$TemplateSevenContentItemHolder_ViewBinding implements Unbinder {
  private TemplateSevenContentAdapter.TemplateSevenContentItemHolder target;

  @UiThread
  public TemplateSevenContentAdapter$TemplateSevenContentItemHolder_ViewBinding(
      TemplateSevenContentAdapter.TemplateSevenContentItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // error message uses the quoted field description.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.template_seven_item_cardView, "field 'mCardViewParent'", CardView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.template_seven_item_cover, "field 'mIvCover'", ImageLoadView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_seven_item_Label, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateSevenContentAdapter.TemplateSevenContentItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the holder's fields, so any repeated call fails at the check
    // above.
    this.target = null;

    target.mCardViewParent = null;
    target.mIvCover = null;
    target.mLabelType = null;
  }
}
