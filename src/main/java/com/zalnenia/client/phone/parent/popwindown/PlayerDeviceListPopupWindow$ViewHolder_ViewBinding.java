/*
 * Binds the device-list popup's holder to its three views by looking each one up by id in the
 * given root view, and unbind later clears those same fields. The constructor must run first, and
 * unbind works only once, because a second call finds the stored target already null and throws.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerDeviceListPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private PlayerDeviceListPopupWindow.ViewHolder target;

  @UiThread
  public PlayerDeviceListPopupWindow$ViewHolder_ViewBinding(PlayerDeviceListPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the view tree or the view
    // found is not of the requested type.
    target.deviceTitle = Utils.findRequiredViewAsType(source, R.id.deviceTitle, "field 'deviceTitle'", TextView.class);
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.deviceList, "field 'deviceList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressLoading, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDeviceListPopupWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceTitle = null;
    target.deviceList = null;
    target.progressBar = null;
  }
}
