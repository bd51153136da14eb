/*
 * Binds the three view fields of HomeWeekHotAdapter.MyViewHolder, which are the episode image, its
 * CardView and the ranking badge. It clears them again on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeWeekHotAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; unbind makes it null.
   */
  private HomeWeekHotAdapter.MyViewHolder target;

  @UiThread
  public HomeWeekHotAdapter$MyViewHolder_ViewBinding(HomeWeekHotAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if source lacks the id or the view has another
    // class. MyViewHolder reads episodeItemParent and rankingImg right after binding.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    target.rankingImg = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'rankingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWeekHotAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, since the first one nulled the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemImage = null;
    target.episodeItemParent = null;
    target.rankingImg = null;
  }
}
