/*
 * Binds and clears the view fields of a PlayEpisodeCacheListAdapter.ViewHolder. The constructor
 * finds the card, cover, cache tip and title by id, and unbind nulls them again. unbind may run
 * only once; a second call throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayEpisodeCacheListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Setting it to null in unbind marks the binding as cleared.
   */
  private PlayEpisodeCacheListAdapter.ViewHolder target;

  @UiThread
  public PlayEpisodeCacheListAdapter$ViewHolder_ViewBinding(PlayEpisodeCacheListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so no field is left null.
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'mImg'", ImageLoadView.class);
    target.episodeItemCacheTip = Utils.findRequiredViewAsType(source, R.id.episode_item_cache_tip, "field 'episodeItemCacheTip'", ImageView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayEpisodeCacheListAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemParent = null;
    target.mImg = null;
    target.episodeItemCacheTip = null;
    target.episodeItemName = null;
  }
}
