/*
 * Connects a PasswordKeyboardAdapter.ViewHolder to its item view. The constructor finds the
 * math_number TextView inside source and stores it as mathNumber, and unbind clears that reference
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

public class PasswordKeyboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PasswordKeyboardAdapter.ViewHolder target;

  @UiThread
  public PasswordKeyboardAdapter$ViewHolder_ViewBinding(PasswordKeyboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no math_number of type TextView, so a
    // mismatched layout fails when the holder is built.
    target.mathNumber = Utils.findRequiredViewAsType(source, R.id.math_number, "field 'mathNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordKeyboardAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mathNumber = null;
  }
}
