/*
 * Connects a ParentsPasswordAdapter.MyViewHolder to its item view. The constructor finds the
 * numImage view inside source and stores it on the holder, and unbind clears that reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentsPasswordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ParentsPasswordAdapter.MyViewHolder target;

  @UiThread
  public ParentsPasswordAdapter$MyViewHolder_ViewBinding(ParentsPasswordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no numImage of type ImageView, so a
    // mismatched layout fails when the holder is built.
    target.numImage = Utils.findRequiredViewAsType(source, R.id.numImage, "field 'numImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentsPasswordAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numImage = null;
  }
}
