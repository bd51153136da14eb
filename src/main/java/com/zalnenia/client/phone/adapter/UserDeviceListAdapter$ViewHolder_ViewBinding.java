/*
 * Connects a UserDeviceListAdapter.ViewHolder to the device row layout. The constructor finds the
 * root, tag, name, name container, state and exit views by id and assigns them to the holder.
 * unbind drops its own holder reference first and then nulls each field, so only one unbind
 * succeeds.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class UserDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserDeviceListAdapter.ViewHolder holder;

  @UiThread
  public UserDeviceListAdapter$ViewHolder_ViewBinding(UserDeviceListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException if the id is absent from source or the view found
    // has another type, so the row layout must contain all six ids.
    holder.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    holder.currentTag = Utils.findRequiredViewAsType(source, R.id.current_tag, "field 'currentTag'", ImageView.class);
    holder.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    holder.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", LinearLayout.class);
    holder.deviceState = Utils.findRequiredViewAsType(source, R.id.device_state, "field 'deviceState'", TextView.class);
    holder.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDeviceListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the fields are nulled, so the check above rejects any
    // repeated unbind.
    this.holder = null;

    holder.itemRootLayout = null;
    holder.currentTag = null;
    holder.deviceName = null;
    holder.nameView = null;
    holder.deviceState = null;
    holder.exitBtn = null;
  }
}
