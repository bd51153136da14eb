/*
 * Fills a screening row holder's card, image and name fields from the row layout by view id, and
 * empties them on unbind. All three lookups happen in the constructor against the given source
 * view. unbind sets each field back to null and forgets the holder, which makes any later unbind
 * call throw.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PopScreeningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopScreeningListAdapter.ViewHolder viewHolder;

  @UiThread
  public PopScreeningListAdapter$ViewHolder_ViewBinding(
      PopScreeningListAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // A missing id or a view of the wrong class makes this lookup throw, with the field name in
    // the message.
    viewHolder.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    viewHolder.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    viewHolder.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PopScreeningListAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.episodeItemParent = null;
    viewHolder.episodeItemImage = null;
    viewHolder.episodeItemName = null;
  }
}
