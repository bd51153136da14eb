/*
 * Looks up the three views a ParentSetMenuAdapter.MyViewHolder needs inside its item view and
 * stores them in the holder's fields; unbind later clears those fields again.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentSetMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ParentSetMenuAdapter.MyViewHolder target;

  @UiThread
  public ParentSetMenuAdapter$MyViewHolder_ViewBinding(ParentSetMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the item layout must contain all three ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSetMenuAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.menuImg = null;
    target.menuName = null;
  }
}
