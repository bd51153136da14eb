/*
 * Binds the device dialog's views by id to its fields and routes taps on the close button, through
 * a debounced listener, to onViewClicked. unbind clears those fields and detaches the listener. A
 * missing view, or one of the wrong type, makes the constructor throw with a message naming the
 * field.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class UserDeviceFrameDialog_ViewBinding implements Unbinder {
  private UserDeviceFrameDialog target;

  /**
   * Holds the close button so unbind can detach its click listener.
   */
  private View view2131363252;

  @UiThread
  public UserDeviceFrameDialog_ViewBinding(final UserDeviceFrameDialog target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so the error message names both.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    view2131363252 = view;
    // Debouncing ignores quick repeat taps, so dismiss is not run twice from one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDeviceFrameDialog target = this.target;
    // target is cleared right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.deviceList = null;
    target.dialogDismissBtn = null;
    target.layoutRootView = null;

    // Detaching the listener removes the button's last reference to the dialog.
    view2131363252.setOnClickListener(null);
    view2131363252 = null;
  }
}
