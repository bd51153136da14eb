/*
 * Looks up the five views of a device row by id, checks each one's type and stores it in the
 * holder's fields. On unbind it nulls them all, so the holder no longer refers to the row's views.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayDeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayDeviceListAdapter.ViewHolder target;

  @UiThread
  public PlayDeviceListAdapter$ViewHolder_ViewBinding(PlayDeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and names the field in its message.
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.currentTag = Utils.findRequiredViewAsType(source, R.id.current_tag, "field 'currentTag'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.deviceState = Utils.findRequiredViewAsType(source, R.id.device_state, "field 'deviceState'", TextView.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDeviceListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRootLayout = null;
    target.currentTag = null;
    target.deviceName = null;
    target.deviceState = null;
    target.exitBtn = null;
  }
}
