/*
 * Wires the five views of a ListRvAdapter.ViewHolder from its inflated row and later clears them.
 * Each view is found by id and cast to its field's type; a missing id or wrong class throws at
 * construction. unbind nulls all five fields and may run only once per binding.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ListRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListRvAdapter.ViewHolder target;

  @UiThread
  public ListRvAdapter$ViewHolder_ViewBinding(ListRvAdapter.ViewHolder target, View source) {
    this.target = target;

    // head must be an ImageLoadView, because the adapter loads covers through its
    // setCourseWeekImg.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ministry = Utils.findRequiredViewAsType(source, R.id.ministry, "field 'ministry'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ListRvAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.ministry = null;
    target.number = null;
    target.itemLayout = null;
  }
}
