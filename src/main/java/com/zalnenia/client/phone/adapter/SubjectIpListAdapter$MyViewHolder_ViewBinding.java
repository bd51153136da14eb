/*
 * Fills the IP row holder's fields from views under the source view: the square image, name text,
 * clickable header container, nested episode list and corner label. On unbind it nulls them all.
 * Every lookup is required, so a missing id or a view of the wrong type fails while the holder is
 * created. A second unbind throws, because the first one drops the target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SubjectIpListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubjectIpListAdapter.MyViewHolder target;

  @UiThread
  public SubjectIpListAdapter$MyViewHolder_ViewBinding(SubjectIpListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
    // Bound as a plain RecyclerView. SubjectIpListAdapter sets its layout manager and adapter on
    // each bind.
    target.ipList = Utils.findRequiredViewAsType(source, R.id.ip_list, "field 'ipList'", RecyclerView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectIpListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.ipMainView = null;
    target.ipList = null;
    target.labelImage = null;
  }
}
