/*
 * Connects a LiveDevicesListAdapter.ViewHolder to its device-name TextView, looked up by id and
 * type-checked at construction, and releases that view again in unbind.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LiveDevicesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveDevicesListAdapter.ViewHolder target;

  @UiThread
  public LiveDevicesListAdapter$ViewHolder_ViewBinding(LiveDevicesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDevicesListAdapter.ViewHolder target = this.target;
    // Rejects a second unbind; the target is cleared first so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
  }
}
