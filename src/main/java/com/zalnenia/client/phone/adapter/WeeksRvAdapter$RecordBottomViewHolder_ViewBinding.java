/*
 * Connects a RecordBottomViewHolder to its inflated row: the constructor looks up the single
 * itemBottom view by ID and stores it in the holder, and unbind drops that reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WeeksRvAdapter$RecordBottomViewHolder_ViewBinding implements Unbinder {
  private WeeksRvAdapter.RecordBottomViewHolder target;

  @UiThread
  public WeeksRvAdapter$RecordBottomViewHolder_ViewBinding(
      WeeksRvAdapter.RecordBottomViewHolder target, View source) {
    this.target = target;

    target.itemBottom = Utils.findRequiredView(source, R.id.itemBottom, "field 'itemBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.RecordBottomViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBottom = null;
  }
}
