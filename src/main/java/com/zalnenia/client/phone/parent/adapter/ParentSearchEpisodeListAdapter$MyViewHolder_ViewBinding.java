/*
 * Wires an episode search row's views into its holder: the constructor finds the card, cover and
 * two text views by ID and stores them, cast, in the holder's fields, and unbind nulls them again.
 * The target field doubles as a guard, so unbind may run only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentSearchEpisodeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ParentSearchEpisodeListAdapter.MyViewHolder target;

  @UiThread
  public ParentSearchEpisodeListAdapter$MyViewHolder_ViewBinding(
      ParentSearchEpisodeListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of another type throws an exception naming the quoted field, so the
    // episode layout must hold all four views.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.episodeName, "field 'episodeName'", TextView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ipName, "field 'ipName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchEpisodeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
    target.episodeName = null;
    target.ipName = null;
  }
}
