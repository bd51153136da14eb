/*
 * Fills the view fields of a season search result holder from its inflated row and clears them
 * again on unbind. The constructor looks up each required view by id and casts it to the field's
 * type. unbind nulls the holder reference first, then the six view fields, so the holder no longer
 * reaches the row's views.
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

public class ParentSearchSeasonListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ParentSearchSeasonListAdapter.MyViewHolder target;

  @UiThread
  public ParentSearchSeasonListAdapter$MyViewHolder_ViewBinding(
      ParentSearchSeasonListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the quoted field. The
    // row layout must therefore contain all six views with these types.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.evgScoreLayout = Utils.findRequiredViewAsType(source, R.id.evgScoreLayout, "field 'evgScoreLayout'", LinearLayout.class);
    target.evgScore = Utils.findRequiredViewAsType(source, R.id.evgScore, "field 'evgScore'", TextView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchSeasonListAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here instead of clearing nothing.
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
