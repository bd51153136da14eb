/*
 * Wires a LoginNumKeyboardAdapter.MyViewHolder to its row layout. The constructor fills the
 * holder's digit text and delete icon fields from the source view, and unbind clears them again,
 * so unbind must follow construction and may run only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LoginNumKeyboardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private LoginNumKeyboardAdapter.MyViewHolder target;

  @UiThread
  public LoginNumKeyboardAdapter$MyViewHolder_ViewBinding(LoginNumKeyboardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view is not a TextView, so the layout
    // and the field type must stay in step.
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    target.numDeleteBtn = Utils.findRequiredViewAsType(source, R.id.num_delete_btn, "field 'numDeleteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNumKeyboardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
    target.numDeleteBtn = null;
  }
}
