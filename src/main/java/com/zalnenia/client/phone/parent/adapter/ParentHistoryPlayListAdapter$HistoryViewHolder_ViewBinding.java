/*
 * Connects a HistoryViewHolder to the views in its item layout. The constructor looks up each
 * child of source by id and assigns it to the matching field of target, and unbind clears those
 * fields again. The holder is kept in target between the two calls and set to null by unbind, so a
 * second unbind throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentHistoryPlayListAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private ParentHistoryPlayListAdapter.HistoryViewHolder target;

  @UiThread
  public ParentHistoryPlayListAdapter$HistoryViewHolder_ViewBinding(ParentHistoryPlayListAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception carrying the quoted field description if the
    // id is missing or the view has another type, so every id here must exist in the layout passed
    // as source.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.ownPlaylistLayout = Utils.findRequiredViewAsType(source, R.id.ownPlaylistLayout, "field 'ownPlaylistLayout'", ConstraintLayout.class);
    target.ownCoverUrl = Utils.findRequiredViewAsType(source, R.id.ownCoverUrl, "field 'ownCoverUrl'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.coverBg = Utils.findRequiredViewAsType(source, R.id.coverBg, "field 'coverBg'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    // bottom is only looked up, not cast, because its field is a plain View.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHistoryPlayListAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the throw above is what marks the bindings as
    // already released.
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
    target.ownPlaylistLayout = null;
    target.ownCoverUrl = null;
    target.title = null;
    target.subtitle = null;
    target.coverBg = null;
    target.checkBox = null;
    target.bottom = null;
  }
}
