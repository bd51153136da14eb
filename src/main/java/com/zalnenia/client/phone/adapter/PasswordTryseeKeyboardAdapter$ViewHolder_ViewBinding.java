/*
 * Binds the holder's single number TextView from an inflated item view and releases it on unbind,
 * so the field is only non-null between construction and unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PasswordTryseeKeyboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PasswordTryseeKeyboardAdapter.ViewHolder target;

  @UiThread
  public PasswordTryseeKeyboardAdapter$ViewHolder_ViewBinding(
      PasswordTryseeKeyboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if math_number is missing from the view or is not a TextView.
    target.mathNumber = Utils.findRequiredViewAsType(source, R.id.math_number, "field 'mathNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordTryseeKeyboardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mathNumber = null;
  }
}
