/*
 * Connects a SearchEpisodeListAdapter.MyViewHolder to its views. The constructor finds each of the
 * four ids in the holder's root view and assigns the typed view to the matching field. unbind
 * nulls them again. ButterKnife.bind in the holder's constructor creates it.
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

public class SearchEpisodeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which lets a repeated unbind be detected.
   */
  private SearchEpisodeListAdapter.MyViewHolder target;

  @UiThread
  public SearchEpisodeListAdapter$MyViewHolder_ViewBinding(SearchEpisodeListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type, and the message names the
    // field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEpisodeListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to its views.
    target.cardView = null;
    target.ivCover = null;
    target.label = null;
    target.seasonName = null;
  }
}
