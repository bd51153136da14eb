/*
 * Binds the views of one avatar item holder. The constructor finds each required view by its
 * resource id, checks its type and stores it in the matching holder field; unbind clears those
 * fields. A missing view or a mismatched type throws during binding, so the item layout must keep
 * these ids and types.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateSevenAdapter$CustomIpContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the bindings were already cleared.
   */
  private ParentTemplateSevenAdapter.CustomIpContentViewHolder target;

  @UiThread
  public ParentTemplateSevenAdapter$CustomIpContentViewHolder_ViewBinding(
      ParentTemplateSevenAdapter.CustomIpContentViewHolder target, View source) {
    this.target = target;

    target.exposureFrameLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureFrameLayout'", ExposureFrameLayout.class);
    target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.relate_item_contain, "field 'lineaContainer'", RelativeLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'avatar'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TypefaceTextView.class);
    target.labelType = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateSevenAdapter.CustomIpContentViewHolder target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureFrameLayout = null;
    target.lineaContainer = null;
    target.avatar = null;
    target.name = null;
    target.labelType = null;
  }
}
