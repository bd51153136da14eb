/*
 * Binds the error list's item holder to its inflated layout. The constructor finds three views by
 * id and stores them in the holder's fields. unbind() clears the stored target first and then
 * those fields, so a second unbind() fails the null check instead of clearing again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayListErrorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlayListErrorAdapter.MyViewHolder target;

  @UiThread
  public PlayListErrorAdapter$MyViewHolder_ViewBinding(PlayListErrorAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from the layout.
    target.itemTop = Utils.findRequiredView(source, R.id.item_top, "field 'itemTop'");
    target.itemBottom = Utils.findRequiredView(source, R.id.item_bottom, "field 'itemBottom'");
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListErrorAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before the fields is what makes a repeated unbind() reach the exception
    // above.
    this.target = null;

    target.itemTop = null;
    target.itemBottom = null;
    target.episodeItemParent = null;
  }
}
