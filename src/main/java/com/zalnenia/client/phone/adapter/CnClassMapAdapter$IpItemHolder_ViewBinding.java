/*
 * ButterKnife binding for IpItemHolder. The constructor resolves four views by id from the item
 * root into the holder's fields, and unbind nulls the same four fields once.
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

public class CnClassMapAdapter$IpItemHolder_ViewBinding implements Unbinder {
  private CnClassMapAdapter.IpItemHolder target;

  @UiThread
  public CnClassMapAdapter$IpItemHolder_ViewBinding(CnClassMapAdapter.IpItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type, so the row layout must contain all four ids.
    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CnClassMapAdapter.IpItemHolder target = this.target;
    // Once target has been set to null, a repeated unbind throws IllegalStateException rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.labelImage = null;
    target.ipMainView = null;
  }
}
