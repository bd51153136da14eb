/*
 * Connects the three views of the leading "add episode" tile to a
 * CacheEpisodeListAdapter.TopHolder and clears them again on unbind. A second unbind call throws.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CacheEpisodeListAdapter$TopHolder_ViewBinding implements Unbinder {
  private CacheEpisodeListAdapter.TopHolder target;

  @UiThread
  public CacheEpisodeListAdapter$TopHolder_ViewBinding(CacheEpisodeListAdapter.TopHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tile layout or the view has another class.
    target.episodeItemAddBtn = Utils.findRequiredViewAsType(source, R.id.episode_item_add_btn, "field 'episodeItemAddBtn'", ImageView.class);
    target.episodeItemTitle = Utils.findRequiredViewAsType(source, R.id.episode_item_title, "field 'episodeItemTitle'", TextView.class);
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheEpisodeListAdapter.TopHolder target = this.target;
    // Null here means the bindings were already released by an earlier unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemAddBtn = null;
    target.episodeItemTitle = null;
    target.cartoonItemParent = null;
  }
}
