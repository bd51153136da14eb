/*
 * Binds and clears the view fields of a PlayBottomEpisodeListAdapter.ViewHolder. The constructor
 * looks up each required child of the item view by id and stores it on the holder, and unbind sets
 * those fields back to null. The two must run in that order, and unbind may run only once, because
 * a second call finds the target already cleared and throws.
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

public class PlayBottomEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills. It is set in the constructor and cleared by unbind, and
   * its being null is how unbind tells that it has already run.
   */
  private PlayBottomEpisodeListAdapter.ViewHolder target;

  @UiThread
  public PlayBottomEpisodeListAdapter$ViewHolder_ViewBinding(PlayBottomEpisodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing from the layout or the view
    // has another type, and the quoted field name goes into the message. So the holder never gets
    // a null view from this constructor.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemCacheTip = Utils.findRequiredViewAsType(source, R.id.episode_item_cache_tip, "field 'episodeItemCacheTip'", ImageView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.episode_item_label_image, "field 'labelImage'", LabelTypeImageView.class);
    // The layer view and the cover view are used only through plain View methods, so they are
    // looked up without a type cast.
    target.mLayerView = Utils.findRequiredView(source, R.id.item_layer_view, "field 'mLayerView'");
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.item_lock_image, "field 'mIvLock'", ImageView.class);
    target.mViewCover = Utils.findRequiredView(source, R.id.cover_view, "field 'mViewCover'");
    target.mIvSelectedCover = Utils.findRequiredViewAsType(source, R.id.episode_item_Cover, "field 'mIvSelectedCover'", ImageView.class);
    target.episodeItemRecent = Utils.findRequiredViewAsType(source, R.id.episode_item_Recent, "field 'episodeItemRecent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBottomEpisodeListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which means this binder no longer
    // holds the holder once unbind returns.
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
    target.episodeItemRecent = null;
  }
}
