/*
 * Connects a SearchAudioListAdapter.MyViewHolder to its views. The constructor looks up each of
 * the four ids in the holder's root view and stores the typed views in the holder's fields. unbind
 * sets those fields back to null. ButterKnife.bind in the holder's constructor creates this
 * object.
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

public class SearchAudioListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind.
   */
  private SearchAudioListAdapter.MyViewHolder target;

  @UiThread
  public SearchAudioListAdapter$MyViewHolder_ViewBinding(SearchAudioListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field, so a mismatched layout surfaces as soon as a holder is created.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TypefaceTextView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAudioListAdapter.MyViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to its views.
    target.cardView = null;
    target.ivCover = null;
    target.label = null;
    target.seasonName = null;
  }
}
