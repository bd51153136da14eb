/*
 * Connects a normal list item holder to its layout. The constructor looks up four required views
 * in the item view: the main image, name text, label image and clickable container. It writes each
 * into the matching holder field. unbind clears the stored target and then those fields, so a
 * repeated unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class IpListAdapter$IpItemHolder_ViewBinding implements Unbinder {
  private IpListAdapter.IpItemHolder target;

  @UiThread
  public IpListAdapter$IpItemHolder_ViewBinding(IpListAdapter.IpItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class. The quoted
    // text names the field in that error message.
    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpListAdapter.IpItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding drops its hold on the holder even though the
    // holder's own fields are still being reset below.
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.labelImage = null;
    target.ipMainView = null;
  }
}
