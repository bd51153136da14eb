/*
 * Binds the five view fields of a search result row holder, including the cache tip icon and the
 * label badge, to views found by id under the row's root, and releases them on unbind. The
 * constructor resolves all five in one pass and keeps the holder so that unbind can later null
 * each field. After the first unbind the holder reference is gone, and another call throws.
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

public class SearchVideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchVideoListAdapter.MyViewHolder viewHolder;

  @UiThread
  public SearchVideoListAdapter$MyViewHolder_ViewBinding(
      SearchVideoListAdapter.MyViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // Every lookup here is required: an absent id or a view of another class stops binding with an
    // exception that names the field.
    viewHolder.episodeItemParent = Utils.findRequiredViewAsType(source, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
    viewHolder.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    viewHolder.episodeItemCacheTip = Utils.findRequiredViewAsType(source, R.id.episode_item_cache_tip, "field 'episodeItemCacheTip'", ImageView.class);
    viewHolder.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    viewHolder.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchVideoListAdapter.MyViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.episodeItemParent = null;
    viewHolder.episodeItemImage = null;
    viewHolder.episodeItemCacheTip = null;
    viewHolder.episodeItemName = null;
    viewHolder.labelImage = null;
  }
}
