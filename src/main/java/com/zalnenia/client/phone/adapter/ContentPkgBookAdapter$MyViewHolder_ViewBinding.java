/*
 * Finds the cover image and the card of a book item by id and type and stores them on the holder;
 * unbind nulls both fields and throws IllegalStateException if called a second time.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ContentPkgBookAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContentPkgBookAdapter.MyViewHolder target;

  @UiThread
  public ContentPkgBookAdapter$MyViewHolder_ViewBinding(ContentPkgBookAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if either id is absent from the item view or belongs to a view
    // of another type.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentPkgBookAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields so the binder drops its holder reference.
    this.target = null;

    target.episodeItemImage = null;
    target.episodeItemParent = null;
  }
}
