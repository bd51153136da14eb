/*
 * Binds the episode card, cover image and name label fields of a
 * SoundEpisodeListAdapter.ViewHolder to the views with matching ids inside the item view. unbind
 * later clears those fields again.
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

public class SoundEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundEpisodeListAdapter.ViewHolder target;

  @UiThread
  public SoundEpisodeListAdapter$ViewHolder_ViewBinding(SoundEpisodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the layout has no
    // view with this id, so every episode item layout must contain all three ids.
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundEpisodeListAdapter.ViewHolder target = this.target;
    // Unbinding works only once, because target is set to null just below; a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemParent = null;
    target.episodeItemImage = null;
    target.episodeItemName = null;
  }
}
