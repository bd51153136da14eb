/*
 * Binds the tvSpeedNumber label of a SpeedSeekNumberBarAdapter.ItemViewHolder to the view with
 * that id in the item view, and clears it again on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SpeedSeekNumberBarAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SpeedSeekNumberBarAdapter.ItemViewHolder target;

  @UiThread
  public SpeedSeekNumberBarAdapter$ItemViewHolder_ViewBinding(
      SpeedSeekNumberBarAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the item layout has no tvSpeedNumber view.
    target.tvSpeedNumber = Utils.findRequiredViewAsType(source, R.id.tvSpeedNumber, "field 'tvSpeedNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedSeekNumberBarAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpeedNumber = null;
  }
}
