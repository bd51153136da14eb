/*
 * Finds the eight child views of a song row by id, checking the type of seven of them, and stores
 * them on the holder's fields; unbind nulls the same fields and is allowed only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.SwipeItemLayout;

public class CollectSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so a repeated call throws IllegalStateException.
   */
  private CollectSongsListAdapter.ViewHolder target;

  @UiThread
  public CollectSongsListAdapter$ViewHolder_ViewBinding(CollectSongsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when its id is missing or the view's type
    // differs, naming the field in the message.
    target.songCheckbox = Utils.findRequiredViewAsType(source, R.id.song_checkbox, "field 'songCheckbox'", CheckBox.class);
    target.songIndex = Utils.findRequiredViewAsType(source, R.id.song_index, "field 'songIndex'", TextView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteBtn'", Button.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.swipeRootLayout = Utils.findRequiredViewAsType(source, R.id.swipe_root_layout, "field 'swipeRootLayout'", SwipeItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSongsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binder no longer references the holder after unbinding.
    this.target = null;

    target.songCheckbox = null;
    target.songIndex = null;
    target.songName = null;
    target.controlViewParent = null;
    target.divider = null;
    target.deleteBtn = null;
    target.itemRootLayout = null;
    target.swipeRootLayout = null;
  }
}
