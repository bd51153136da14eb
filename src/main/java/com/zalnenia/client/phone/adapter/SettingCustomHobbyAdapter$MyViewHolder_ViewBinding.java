/*
 * Wires the image view and name view of a SettingCustomHobbyAdapter row holder to its fields by
 * view id, and clears those fields on unbind. The lookup throws when a view is missing or has
 * another type. unbind may run once only; a second call throws because the target reference has
 * already been cleared.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SettingCustomHobbyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingCustomHobbyAdapter.MyViewHolder target;

  @UiThread
  public SettingCustomHobbyAdapter$MyViewHolder_ViewBinding(
      SettingCustomHobbyAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ipItemImage = Utils.findRequiredViewAsType(source, R.id.ip_item_image, "field 'ipItemImage'", ImageLoadView.class);
    target.ipItemName = Utils.findRequiredViewAsType(source, R.id.ip_item_name, "field 'ipItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCustomHobbyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipItemImage = null;
    target.ipItemName = null;
  }
}
