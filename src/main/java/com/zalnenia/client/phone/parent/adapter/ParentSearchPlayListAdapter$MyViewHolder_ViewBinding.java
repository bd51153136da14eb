/*
 * Finds the four views of a playlist card by resource id and assigns them to
 * ParentSearchPlayListAdapter.MyViewHolder's fields. unbind clears them, and only one unbind is
 * allowed.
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

public class ParentSearchPlayListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind so that a second call throws.
   */
  private ParentSearchPlayListAdapter.MyViewHolder target;

  /**
   * A missing id, or a view of the wrong type, fails the lookup with an error naming the field.
   */
  @UiThread
  public ParentSearchPlayListAdapter$MyViewHolder_ViewBinding(ParentSearchPlayListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  /**
   * Nulls the stored target before clearing the fields, so a repeated unbind fails instead of
   * running silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentSearchPlayListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
    target.title = null;
    target.subtitle = null;
  }
}
