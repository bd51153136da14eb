/*
 * Connects an episode row holder's image, name and card fields to the views with matching ids
 * inside its row layout, and detaches them again. The constructor does every lookup at once and
 * keeps the holder. unbind clears the holder's fields and drops the reference, so a second unbind
 * throws instead of running twice.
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

public class PopEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopEpisodeListAdapter.ViewHolder viewHolder;

  @UiThread
  public PopEpisodeListAdapter$ViewHolder_ViewBinding(PopEpisodeListAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view has another type.
    viewHolder.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    viewHolder.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    viewHolder.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PopEpisodeListAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.episodeItemImage = null;
    viewHolder.episodeItemName = null;
    viewHolder.episodeItemParent = null;
  }
}
