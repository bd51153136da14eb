/*
 * Binds the five view fields of AnimationMovieItemAdapter.ViewHolder to the views with matching
 * ids under the card's item view, and clears them on unbind. The holder constructor resizes these
 * views right after binding, so every lookup must succeed.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AnimationMovieItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a second unbind then fails the null
   * check.
   */
  private AnimationMovieItemAdapter.ViewHolder target;

  @UiThread
  public AnimationMovieItemAdapter$ViewHolder_ViewBinding(
      AnimationMovieItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class. The quoted text
    // names the field in that error.
    target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.card_parent_movie_child_item, "field 'cardViewParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.image_movie_cover, "field 'itemImage'", ImageLoadView.class);
    target.mMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieContent = Utils.findRequiredViewAsType(source, R.id.rl_movie_content, "field 'mMovieContent'", FrameLayout.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationMovieItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any repeat unbind throw instead of
    // running twice.
    this.target = null;

    target.cardViewParent = null;
    target.itemImage = null;
    target.mMovieName = null;
    target.mMovieContent = null;
    target.labelImage = null;
  }
}
