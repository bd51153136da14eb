/*
 * Looks up tvHint inside the item view as a TextView and stores it on the holder's textView field.
 * On unbind it drops the holder reference and clears that field, so the item view is no longer
 * held here.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LeftHintRecyclerViewAdapter$LeftHintViewHolder_ViewBinding implements Unbinder {
  private LeftHintRecyclerViewAdapter.LeftHintViewHolder target;

  @UiThread
  public LeftHintRecyclerViewAdapter$LeftHintViewHolder_ViewBinding(
      LeftHintRecyclerViewAdapter.LeftHintViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftHintRecyclerViewAdapter.LeftHintViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;
  }
}
