/*
 * Connects a SearchFilmListAdapter.MyViewHolder to its views. The constructor resolves the four
 * ids in the holder's root view into the holder's typed fields, and unbind resets them to null. It
 * is created by ButterKnife.bind in the holder's constructor.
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

public class SearchFilmListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null once unbind has run.
   */
  private SearchFilmListAdapter.MyViewHolder target;

  @UiThread
  public SearchFilmListAdapter$MyViewHolder_ViewBinding(SearchFilmListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, and the message names the field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilmListAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on its views.
    target.cardView = null;
    target.ivCover = null;
    target.label = null;
    target.seasonName = null;
  }
}
