/*
 * Wires the big banner holder's card and cover image fields to the card_item and ivCover_item
 * views in the inflated item, and nulls both again on unbind.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExpandOTidoOrSssInfoAdapter$BigViewHolder_ViewBinding implements Unbinder {
  private ExpandOTidoOrSssInfoAdapter.BigViewHolder target;

  @UiThread
  public ExpandOTidoOrSssInfoAdapter$BigViewHolder_ViewBinding(ExpandOTidoOrSssInfoAdapter.BigViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has the wrong type. The small holder
    // uses the same two ids because both holder types inflate the same layout.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover_item, "field 'ivCover'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandOTidoOrSssInfoAdapter.BigViewHolder target = this.target;
    // Nulling the target first means a repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.ivCover = null;
  }
}
