/*
 * Binds the two views of a banner item into a HomeBannerAdapter.TemplateTenBigItemHolder. The
 * constructor looks up the big image and the label view by id, and fails with the named field if
 * either is missing or of another type. unbind nulls both fields and throws if called a second
 * time.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeBannerAdapter$TemplateTenBigItemHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.TemplateTenBigItemHolder target;

  @UiThread
  public HomeBannerAdapter$TemplateTenBigItemHolder_ViewBinding(
      HomeBannerAdapter.TemplateTenBigItemHolder target, View source) {
    this.target = target;

    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.template_ten_big_iv, "field 'mIvBig'", ImageLoadView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_ten_item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerAdapter.TemplateTenBigItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so later unbind calls hit the check
    // above.
    this.target = null;

    target.mIvBig = null;
    target.mLabelType = null;
  }
}
