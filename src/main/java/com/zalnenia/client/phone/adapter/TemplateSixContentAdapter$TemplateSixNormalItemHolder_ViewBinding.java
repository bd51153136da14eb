/*
 * Binds the card, image and label views of a TemplateSixContentAdapter normal-item holder from its
 * inflated view, and clears them on unbind. Each lookup checks the view's class before it is
 * stored in the holder. unbind may run only once: it nulls the target, and a later call throws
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

public class TemplateSixContentAdapter$TemplateSixNormalItemHolder_ViewBinding implements Unbinder {
  private TemplateSixContentAdapter.TemplateSixNormalItemHolder target;

  @UiThread
  public TemplateSixContentAdapter$TemplateSixNormalItemHolder_ViewBinding(
      TemplateSixContentAdapter.TemplateSixNormalItemHolder target, View source) {
    this.target = target;

    target.mCardViewNormal = Utils.findRequiredViewAsType(source, R.id.template_six_normal_cardView, "field 'mCardViewNormal'", RelativeLayout.class);
    target.mIvNormal = Utils.findRequiredViewAsType(source, R.id.template_six_normal_iv, "field 'mIvNormal'", ImageLoadView.class);
    // The label id is shared with the big-item layout, so this binding depends on that id existing
    // in the normal layout too.
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateSixContentAdapter.TemplateSixNormalItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is nulled here, the null check above rejects every call after the first.
    this.target = null;

    target.mCardViewNormal = null;
    target.mIvNormal = null;
    target.mLabelType = null;
  }
}
