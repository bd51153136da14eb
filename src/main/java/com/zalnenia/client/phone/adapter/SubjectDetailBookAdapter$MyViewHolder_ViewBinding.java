/*
 * Wires a book cell holder to its cover image and card container by id, and releases both in
 * unbind.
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

public class SubjectDetailBookAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubjectDetailBookAdapter.MyViewHolder holder;

  @UiThread
  public SubjectDetailBookAdapter$MyViewHolder_ViewBinding(SubjectDetailBookAdapter.MyViewHolder holder,
      View view) {
    this.holder = holder;

    // The lookup fails at construction if the id is missing or holds another view type.
    holder.episodeItemImage = Utils.findRequiredViewAsType(view, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    holder.episodeItemParent = Utils.findRequiredViewAsType(view, R.id.episode_item_parent, "field 'episodeItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDetailBookAdapter.MyViewHolder holder = this.holder;
    // A second unbind throws; the first clears the reference and then both view fields.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.episodeItemImage = null;
    holder.episodeItemParent = null;
  }
}
