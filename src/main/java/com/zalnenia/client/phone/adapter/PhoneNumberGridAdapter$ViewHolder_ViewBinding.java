/*
 * Connects a PhoneNumberGridAdapter.ViewHolder to its item view. The constructor finds the
 * phone_number TextView inside source and stores it as phoneNumber, and unbind clears that
 * reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PhoneNumberGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhoneNumberGridAdapter.ViewHolder target;

  @UiThread
  public PhoneNumberGridAdapter$ViewHolder_ViewBinding(PhoneNumberGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no phone_number of type TextView, so a
    // mismatched layout fails when the holder is built.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNumberGridAdapter.ViewHolder target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
  }
}
