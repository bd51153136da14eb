/*
 * Connects a PasswordCreateAdapter.MyViewHolder to its item view. The constructor finds the
 * num_text TextView inside source and stores it as numText, and unbind clears that reference
 * again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PasswordCreateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PasswordCreateAdapter.MyViewHolder target;

  @UiThread
  public PasswordCreateAdapter$MyViewHolder_ViewBinding(PasswordCreateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no num_text of type TextView, so a
    // mismatched layout fails when the holder is built.
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordCreateAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
  }
}
