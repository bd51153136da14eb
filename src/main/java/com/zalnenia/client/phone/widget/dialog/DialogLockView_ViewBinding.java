/*
 * Binds DialogLockView's message and confirm views from an inflated layout and sends debounced
 * confirm clicks to onViewClicked. unbind clears both fields and the click listener, and it throws
 * if called a second time.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DialogLockView_ViewBinding implements Unbinder {
  private DialogLockView target;

  private View confirmClickView;

  @UiThread
  public DialogLockView_ViewBinding(final DialogLockView target, View source) {
    this.target = target;

    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLockView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connect = null;
    target.confirm = null;

    // Removing the listener keeps a late click from reaching a target whose fields were just set
    // to null.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
