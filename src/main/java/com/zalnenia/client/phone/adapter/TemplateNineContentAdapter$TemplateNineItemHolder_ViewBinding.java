/*
 * Binds the ivDecorate image of a TemplateNineContentAdapter item holder from its item view.
 * unbind drops that reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TemplateNineContentAdapter$TemplateNineItemHolder_ViewBinding implements Unbinder {
  private TemplateNineContentAdapter.TemplateNineItemHolder target;

  @UiThread
  public TemplateNineContentAdapter$TemplateNineItemHolder_ViewBinding(
      TemplateNineContentAdapter.TemplateNineItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, with a message naming ivDecorate.
    target.ivDecorate = Utils.findRequiredViewAsType(source, R.id.ivDecorate, "field 'ivDecorate'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateNineContentAdapter.TemplateNineItemHolder target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDecorate = null;
  }
}
