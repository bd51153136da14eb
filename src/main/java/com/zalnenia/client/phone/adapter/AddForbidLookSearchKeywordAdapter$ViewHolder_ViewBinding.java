/*
 * Finds key_text and item_parent in a keyword row view and stores them in the fields of
 * AddForbidLookSearchKeywordAdapter.ViewHolder. unbind clears both fields and the stored target,
 * so it works once per instance and throws on any later call.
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

public class AddForbidLookSearchKeywordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddForbidLookSearchKeywordAdapter.ViewHolder target;

  @UiThread
  public AddForbidLookSearchKeywordAdapter$ViewHolder_ViewBinding(
      AddForbidLookSearchKeywordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. A layout change that drops or retypes either view therefore fails as soon as a
    // row is bound.
    target.keyText = Utils.findRequiredViewAsType(source, R.id.key_text, "field 'keyText'", TextView.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddForbidLookSearchKeywordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyText = null;
    target.itemParent = null;
  }
}
