/*
 * Looks up the card, cover image, tag label and name views of a season cell by id and stores them
 * in SearchSeasonListAdapter.MyViewHolder. unbind nulls them and refuses a second call.
 */
package com.zalnenia.client.phone.adapter.child_search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SearchSeasonListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchSeasonListAdapter.MyViewHolder target;

  @UiThread
  public SearchSeasonListAdapter$MyViewHolder_ViewBinding(SearchSeasonListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    // In the layout, label must be a TypefaceTextView rather than just any TextView, or this
    // lookup throws.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check and the field clearing use the same
    // reference after this.target is dropped.
    SearchSeasonListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
    target.label = null;
    target.seasonName = null;
  }
}
