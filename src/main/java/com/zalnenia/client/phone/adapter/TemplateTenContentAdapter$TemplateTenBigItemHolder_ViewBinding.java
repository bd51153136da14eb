/*
 * Binds the large-image row holder's two views to its fields by resource id, and releases them
 * again. The constructor fills the holder's fields from the given root view, and unbind clears
 * them; a second call to unbind throws.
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

public class TemplateTenContentAdapter$TemplateTenBigItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private TemplateTenContentAdapter.TemplateTenBigItemHolder target;

  @UiThread
  public TemplateTenContentAdapter$TemplateTenBigItemHolder_ViewBinding(TemplateTenContentAdapter.TemplateTenBigItemHolder target,
      View source) {
    this.target = target;

    target.mIvBig = Utils.findRequiredViewAsType(source, R.id.template_ten_big_iv, "field 'mIvBig'", ImageLoadView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.template_ten_item_normal_labelType, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateTenContentAdapter.TemplateTenBigItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBig = null;
    target.mLabelType = null;
  }
}
