/*
 * Binds the card, image and label views of a TemplateSixContentAdapter big-item holder from its
 * inflated view, and clears them on unbind. Each lookup checks the view's class before it is
 * stored in the holder. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateSixContentAdapter$TemplateSixBigItemHolder_ViewBinding implements Unbinder {
  private TemplateSixContentAdapter.TemplateSixBigItemHolder target;

  @UiThread
  public TemplateSixContentAdapter$TemplateSixBigItemHolder_ViewBinding(
      TemplateSixContentAdapter.TemplateSixBigItemHolder target, View source) {
    this.target = target;

    target.mCardViewBig = Utils.findRequiredViewAsType(source, R.id.template_six_big_cardView, "field 'mCardViewBig'", RelativeLayout.class);
    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.template_six_big_iv, "field 'mIvBig'", ImageLoadView.class);
    // The label id is the same one the normal-item holder binds, so both item layouts have to
    // define it.
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateSixContentAdapter.TemplateSixBigItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any repeated unbind fail at the check
    // above.
    this.target = null;

    target.mCardViewBig = null;
    target.mIvBig = null;
    target.mLabelType = null;
  }
}
