/*
 * Finds the single text view of a one-template row by id and stores it in
 * ParentTemplateOneAdapter.ParentTemplateTwoViewHolder, then clears it on unbind. The lookup
 * throws when the id is missing or the view has another type. A second unbind throws because the
 * holder reference is already null.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentTemplateOneAdapter$ParentTemplateTwoViewHolder_ViewBinding implements Unbinder {
  private ParentTemplateOneAdapter.ParentTemplateTwoViewHolder holder;

  @UiThread
  public ParentTemplateOneAdapter$ParentTemplateTwoViewHolder_ViewBinding(
      ParentTemplateOneAdapter.ParentTemplateTwoViewHolder holder, View source) {
    this.holder = holder;

    holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateOneAdapter.ParentTemplateTwoViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so any later unbind fails the check above.
    this.holder = null;

    holder.mTvContent = null;
  }
}
