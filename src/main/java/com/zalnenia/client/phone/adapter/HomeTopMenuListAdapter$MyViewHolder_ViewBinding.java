/*
 * Binds the three views of a HomeTopMenuListAdapter.MyViewHolder, the image, the name and the
 * label, from an inflated menu item and clears them later. Each view is found by resource id with
 * Utils.findRequiredViewAsType, which throws if the view is missing or of the wrong type. unbind
 * nulls those fields and the stored holder, so a second call throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeTopMenuListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private HomeTopMenuListAdapter.MyViewHolder holder;

  @UiThread
  public HomeTopMenuListAdapter$MyViewHolder_ViewBinding(HomeTopMenuListAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    holder.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageLoadView.class);
    holder.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
    holder.menuLabel = Utils.findRequiredViewAsType(source, R.id.menu_label, "field 'menuLabel'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopMenuListAdapter.MyViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.menuImg = null;
    holder.menuName = null;
    holder.menuLabel = null;
  }
}
