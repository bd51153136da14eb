/*
 * Wires the checkbox of an AudioTimingTypeAdapter row into its holder and clears it again. The
 * constructor looks up item_cb in the row view and stores it in itemCb, and unbind nulls that
 * field.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioTimingTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AudioTimingTypeAdapter.MyViewHolder target;

  @UiThread
  public AudioTimingTypeAdapter$MyViewHolder_ViewBinding(AudioTimingTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row has no item_cb view or the view is not a
    // CheckBox, so a wrong layout fails as soon as the holder is built.
    target.itemCb = Utils.findRequiredViewAsType(source, R.id.item_cb, "field 'itemCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioTimingTypeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCb = null;
  }
}
