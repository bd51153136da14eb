/*
 * Connects a PlayVideoSetMenuListAdapter.ViewHolder to its row view. The constructor finds the
 * menu image and name views by id and assigns them to the holder. unbind() drops them so the row
 * can be released.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayVideoSetMenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayVideoSetMenuListAdapter.ViewHolder target;

  @UiThread
  public PlayVideoSetMenuListAdapter$ViewHolder_ViewBinding(PlayVideoSetMenuListAdapter.ViewHolder target, View source) {
    this.target = target;

    // If either id is missing or the view has another type, the lookup throws when the holder is
    // constructed.
    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuName = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoSetMenuListAdapter.ViewHolder target = this.target;
    // The binding can be cleared only once. A repeated unbind() throws because the target
    // reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImg = null;
    target.menuName = null;
  }
}
