/*
 * Looks up SetProgressDialog's bound views in its inflated layout and stores them on the dialog.
 * Clicks on both confirm and cancel go to the dialog's single onViewClicked handler, which tells
 * them apart by the view it receives. unbind clears those fields and listeners and can run only
 * once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SetProgressDialog_ViewBinding implements Unbinder {
  private SetProgressDialog target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View confirmClickView;
  private View cancelClickView;

  @UiThread
  public SetProgressDialog_ViewBinding(final SetProgressDialog target, View source) {
    this.target = target;

    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
    View view;
    // The same view reference fills the confirm field and carries the listener; a missing id
    // throws with this message.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    // The listener passes the clicked view through, which is what lets onViewClicked switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetProgressDialog target = this.target;
    // this.target is nulled right after this check, so a repeated unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connect = null;
    target.confirm = null;
    target.buttonLayout = null;
    target.cancel = null;

    // Detaching the listeners drops the references to target that the anonymous classes hold.
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
