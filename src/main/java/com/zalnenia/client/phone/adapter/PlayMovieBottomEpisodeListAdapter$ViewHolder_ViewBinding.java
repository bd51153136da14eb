/*
 * Binds the bottom episode list's holder to its inflated card layout. The constructor finds nine
 * views by id, checks each one's type except the two kept as plain View, and stores them in the
 * holder. unbind() clears the stored target and then every field, so a second call throws instead
 * of clearing again.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayMovieBottomEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayMovieBottomEpisodeListAdapter.ViewHolder target;

  @UiThread
  public PlayMovieBottomEpisodeListAdapter$ViewHolder_ViewBinding(
      PlayMovieBottomEpisodeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The card lookup must succeed because the holder constructor reads the card's layout params
    // right after binding.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemCacheTip = Utils.findRequiredViewAsType(source, R.id.episode_item_cache_tip, "field 'episodeItemCacheTip'", ImageView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.episode_item_label_image, "field 'labelImage'", LabelTypeImageView.class);
    // Bound as a plain View, so any widget type in the layout is accepted for the layer and the
    // cover.
    target.mLayerView = Utils.findRequiredView(source, R.id.item_layer_view, "field 'mLayerView'");
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.item_lock_image, "field 'mIvLock'", ImageView.class);
    target.mViewCover = Utils.findRequiredView(source, R.id.cover_view, "field 'mViewCover'");
    target.mIvSelectedCover = Utils.findRequiredViewAsType(source, R.id.episode_item_Cover, "field 'mIvSelectedCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayMovieBottomEpisodeListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target first is what lets the check above catch a repeated unbind().
    this.target = null;

    target.cardView = null;
    target.episodeItemImage = null;
    target.episodeItemCacheTip = null;
    target.episodeItemName = null;
    target.labelImage = null;
    target.mLayerView = null;
    target.mIvLock = null;
    target.mViewCover = null;
    target.mIvSelectedCover = null;
  }
}
