/*
 * Finds the six views of a like-list card by resource id and assigns them to
 * ParentSearchLikeListAdapter.MyViewHolder's fields. unbind clears them again and can run only
 * once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentSearchLikeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a second unbind throws.
   */
  private ParentSearchLikeListAdapter.MyViewHolder target;

  /**
   * Each required lookup fails with an error naming the field when its id is missing or the view
   * has a different type.
   */
  @UiThread
  public ParentSearchLikeListAdapter$MyViewHolder_ViewBinding(ParentSearchLikeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    // label is looked up as a TypefaceTextView, so the layout must use that widget for this id.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.evgScoreLayout = Utils.findRequiredViewAsType(source, R.id.evgScoreLayout, "field 'evgScoreLayout'", LinearLayout.class);
    target.evgScore = Utils.findRequiredViewAsType(source, R.id.evgScore, "field 'evgScore'", TextView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
  }

  /**
   * Nulls the stored target first, then clears every field it set, so the holder no longer keeps
   * the card's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentSearchLikeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
    target.label = null;
    target.evgScoreLayout = null;
    target.evgScore = null;
    target.seasonName = null;
  }
}
