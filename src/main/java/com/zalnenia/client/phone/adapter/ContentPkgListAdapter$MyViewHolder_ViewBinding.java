/*
 * Wires the views of one content-package row into its holder. The constructor finds each required
 * child of the row view by id, checks it against the expected type, and stores it in the holder's
 * matching field. unbind drops those references again. The constructor must run first, and unbind
 * can succeed only once per binding.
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

public class ContentPkgListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContentPkgListAdapter.MyViewHolder target;

  @UiThread
  public ContentPkgListAdapter$MyViewHolder_ViewBinding(ContentPkgListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has a different type. A layout change therefore fails when the holder is built rather
    // than later as a null field.
    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
    target.ipList = Utils.findRequiredViewAsType(source, R.id.ip_list, "field 'ipList'", RecyclerView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPkgListAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.ipMainView = null;
    target.ipList = null;
    target.labelImage = null;
  }
}
