/*
 * Binds the container, cover, title and label views of a TemplateFiveContentAdapter item holder
 * from its item view. unbind drops those four references again. The holder's constructor relies on
 * these fields being filled before it adjusts their layout parameters.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateFiveContentAdapter$TemplateFiveContentItemHolder_ViewBinding implements Unbinder {
  private TemplateFiveContentAdapter.TemplateFiveContentItemHolder target;

  @UiThread
  public TemplateFiveContentAdapter$TemplateFiveContentItemHolder_ViewBinding(
      TemplateFiveContentAdapter.TemplateFiveContentItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming its field, if the id is absent from source or the
    // view has another type.
    target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.template_five_item_container, "field 'mRelateContainer'", RelativeLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.template_five_item_cover, "field 'mIvCover'", ImageLoadView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.template_five_item_title, "field 'mTvTitle'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_five_item_label, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateFiveContentAdapter.TemplateFiveContentItemHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelateContainer = null;
    target.mIvCover = null;
    target.mTvTitle = null;
    target.mLabelType = null;
  }
}
