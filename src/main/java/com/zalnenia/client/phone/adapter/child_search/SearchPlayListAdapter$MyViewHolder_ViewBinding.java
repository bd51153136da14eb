/*
 * Fills SearchPlayListAdapter.MyViewHolder with the card, the cover image loader and the two text
 * views of a playlist cell, each looked up by id. unbind clears all four again and throws if it is
 * called a second time.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SearchPlayListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchPlayListAdapter.MyViewHolder target;

  @UiThread
  public SearchPlayListAdapter$MyViewHolder_ViewBinding(SearchPlayListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type makes the constructor
    // throw. The cell layout must therefore provide cardView, ivCover, title and subtitle.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlayListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
    target.title = null;
    target.subtitle = null;
  }
}
