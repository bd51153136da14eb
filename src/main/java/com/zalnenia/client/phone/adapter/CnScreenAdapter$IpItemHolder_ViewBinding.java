/*
 * Binds the four views of a CnScreenAdapter row to an IpItemHolder and clears them again. The
 * constructor looks each view up by id in source and fails when one is missing or has the wrong
 * type. unbind nulls the fields and throws if called a second time.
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

public class CnScreenAdapter$IpItemHolder_ViewBinding implements Unbinder {
  private CnScreenAdapter.IpItemHolder target;

  @UiThread
  public CnScreenAdapter$IpItemHolder_ViewBinding(CnScreenAdapter.IpItemHolder target, View source) {
    this.target = target;

    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any repeated unbind fail on the null check instead of running
    // again.
    CnScreenAdapter.IpItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.labelImage = null;
    target.ipMainView = null;
  }
}
