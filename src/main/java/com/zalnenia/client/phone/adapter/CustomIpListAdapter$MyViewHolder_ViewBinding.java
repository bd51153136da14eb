/*
 * Binds the five view fields of a CustomIpListAdapter.MyViewHolder by finding each required view
 * in the source view by id and casting it to the field's type, and sets them back to null on
 * unbind. The constructor fills the fields, and unbind may run only once after that.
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
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CustomIpListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CustomIpListAdapter.MyViewHolder target;

  @UiThread
  public CustomIpListAdapter$MyViewHolder_ViewBinding(CustomIpListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the error that Butter Knife raises when the layout lacks
    // this id or the view has a different type.
    target.ipItemImageCommon = Utils.findRequiredViewAsType(source, R.id.ip_item_image_common, "field 'ipItemImageCommon'", ImageLoadView.class);
    target.ipItemImageChecked = Utils.findRequiredViewAsType(source, R.id.ip_item_image_checked, "field 'ipItemImageChecked'", ImageLoadView.class);
    target.ipItemLayout = Utils.findRequiredViewAsType(source, R.id.ip_item_layout, "field 'ipItemLayout'", FrameLayout.class);
    target.ipItemName = Utils.findRequiredViewAsType(source, R.id.ip_item_name, "field 'ipItemName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomIpListAdapter.MyViewHolder target = this.target;
    // The target reference is cleared before the fields are nulled, so a second unbind call finds
    // null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipItemImageCommon = null;
    target.ipItemImageChecked = null;
    target.ipItemLayout = null;
    target.ipItemName = null;
    target.labelImage = null;
  }
}
