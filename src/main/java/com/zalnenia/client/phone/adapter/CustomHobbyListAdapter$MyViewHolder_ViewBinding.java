/*
 * Binds the four views of one hobby tile to its holder's fields, and later clears them. The
 * constructor finds each required view by id in the tile and stores it on the holder. unbind()
 * nulls the fields and throws if it is called a second time.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CustomHobbyListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null.
   */
  private CustomHobbyListAdapter.MyViewHolder target;

  @UiThread
  public CustomHobbyListAdapter$MyViewHolder_ViewBinding(CustomHobbyListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the tile layout lacks this id or the view is not an
    // ImageLoadView.
    target.ipItemImageCommon = Utils.findRequiredViewAsType(source, R.id.ip_item_image_common, "field 'ipItemImageCommon'", ImageLoadView.class);
    target.ipItemImageChecked = Utils.findRequiredViewAsType(source, R.id.ip_item_image_checked, "field 'ipItemImageChecked'", ImageLoadView.class);
    target.ipItemLayout = Utils.findRequiredViewAsType(source, R.id.ip_item_layout, "field 'ipItemLayout'", FrameLayout.class);
    target.ipItemName = Utils.findRequiredViewAsType(source, R.id.ip_item_name, "field 'ipItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHobbyListAdapter.MyViewHolder target = this.target;
    // Rejects repeated unbinding of the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipItemImageCommon = null;
    target.ipItemImageChecked = null;
    target.ipItemLayout = null;
    target.ipItemName = null;
  }
}
