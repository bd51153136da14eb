/*
 * Wires the six view fields of MovieViewHolder to ids in the movie row layout, and releases them.
 * The constructor resolves each id under source in order and throws at the first one that is
 * missing or of the wrong class. unbind nulls the same six fields. It can run only once, because a
 * second call finds target already null and throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnAnimationListAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as spent.
   */
  private EnAnimationListAdapter.MovieViewHolder target;

  @UiThread
  public EnAnimationListAdapter$MovieViewHolder_ViewBinding(
      EnAnimationListAdapter.MovieViewHolder target, View source) {
    this.target = target;

    // llContent and itemContent are both LinearLayouts. The holder constructor casts itemContent's
    // layout params to LinearLayout params, so the parent of ll_item_content must be a
    // LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.ll_item_content, "field 'itemContent'", LinearLayout.class);
    target.clubItemImage = Utils.findRequiredViewAsType(source, R.id.image_movie_cover, "field 'clubItemImage'", ImageLoadView.class);
    target.mMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'mMovieName'", TextView.class);
    // The nested RecyclerView found here gets a fresh layout manager, decoration and adapter from
    // the outer adapter on every full bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // label_image must hold a LabelTypeImageView, because the adapter calls setType on this field.
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnAnimationListAdapter.MovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a repeat call fails the null check and leaves the holder as
    // it is.
    this.target = null;

    target.llContent = null;
    target.itemContent = null;
    target.clubItemImage = null;
    target.mMovieName = null;
    target.recyclerView = null;
    target.labelImage = null;
  }
}
