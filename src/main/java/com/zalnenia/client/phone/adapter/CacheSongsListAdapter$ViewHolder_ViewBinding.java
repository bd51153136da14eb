/*
 * Binds the views of one cached-song row to the fields of its holder, and later releases them. The
 * constructor looks up each of the eight required views by id in the row view and stores it on the
 * holder. unbind() nulls the same fields and can succeed only once. The held target reference is
 * the state that tells the two calls apart.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.SwipeItemLayout;

public class CacheSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private CacheSongsListAdapter.ViewHolder target;

  @UiThread
  public CacheSongsListAdapter$ViewHolder_ViewBinding(CacheSongsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field if the
    // id is absent or the view has another type, so a layout change surfaces here at row creation.
    target.songCheckbox = Utils.findRequiredViewAsType(source, R.id.song_checkbox, "field 'songCheckbox'", CheckBox.class);
    target.songIndex = Utils.findRequiredViewAsType(source, R.id.song_index, "field 'songIndex'", TextView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.controlViewParent = Utils.findRequiredViewAsType(source, R.id.control_view_parent, "field 'controlViewParent'", RelativeLayout.class);
    // The divider is only sized later, so it is bound as a plain View with no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteBtn'", Button.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
    target.swipeRootLayout = Utils.findRequiredViewAsType(source, R.id.swipe_root_layout, "field 'swipeRootLayout'", SwipeItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheSongsListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding is rejected instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the local copy is what gets its views nulled.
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
