/*
 * Connects a SettingCustomIpAdapter.MyViewHolder to its row layout. The constructor finds the
 * image and name views by id and stores them in the holder. unbind clears those fields, and a
 * second call throws.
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

public class SettingCustomIpAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingCustomIpAdapter.MyViewHolder holder;

  @UiThread
  public SettingCustomIpAdapter$MyViewHolder_ViewBinding(SettingCustomIpAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view found is not of the requested type.
    holder.ipItemImage = Utils.findRequiredViewAsType(source, R.id.ip_item_image, "field 'ipItemImage'", ImageLoadView.class);
    holder.ipItemName = Utils.findRequiredViewAsType(source, R.id.ip_item_name, "field 'ipItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCustomIpAdapter.MyViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ipItemImage = null;
    holder.ipItemName = null;
  }
}
