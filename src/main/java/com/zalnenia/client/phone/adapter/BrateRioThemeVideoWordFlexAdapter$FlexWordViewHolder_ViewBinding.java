/*
 * Assigns the holder's single word text view from the item view by id and clears it on unbind. The
 * target is nulled first, so a second unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BrateRioThemeVideoWordFlexAdapter$FlexWordViewHolder_ViewBinding implements Unbinder {
  private BrateRioThemeVideoWordFlexAdapter.FlexWordViewHolder target;

  @UiThread
  public BrateRioThemeVideoWordFlexAdapter$FlexWordViewHolder_ViewBinding(
      BrateRioThemeVideoWordFlexAdapter.FlexWordViewHolder target, View source) {
    this.target = target;

    // Throws if wordName is missing or is not a TextView, naming the field in the message.
    target.wordName = Utils.findRequiredViewAsType(source, R.id.wordName, "field 'wordName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrateRioThemeVideoWordFlexAdapter.FlexWordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordName = null;
  }
}
