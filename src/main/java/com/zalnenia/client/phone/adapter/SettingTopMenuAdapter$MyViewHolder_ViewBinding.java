/*
 * Attaches a SettingTopMenuAdapter.MyViewHolder to its item views. The constructor looks up the
 * clickable root layout, the icon and the label by id under the source view and stores them in the
 * holder, and unbind sets them back to null. Only one unbind is allowed per binding: the first
 * clears the stored target, so a second throws IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SettingTopMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingTopMenuAdapter.MyViewHolder target;

  @UiThread
  public SettingTopMenuAdapter$MyViewHolder_ViewBinding(SettingTopMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The root layout is the view on which the adapter sets the position tag and the click
    // listener.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTopMenuAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.menuImg = null;
    target.menuName = null;
  }
}
