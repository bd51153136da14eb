/*
 * Wires the views of a cartoon history row into a HistoryCartoonListAdapter.ViewHolder and
 * releases them again. The constructor fetches five views by id from the inflated row and assigns
 * them to the holder. unbind drops the target and nulls the same five fields, and a second unbind
 * throws because the target is already null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HistoryCartoonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryCartoonListAdapter.ViewHolder target;

  @UiThread
  public HistoryCartoonListAdapter$ViewHolder_ViewBinding(HistoryCartoonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cartoonItemImage = Utils.findRequiredViewAsType(source, R.id.cartoon_item_image, "field 'cartoonItemImage'", ImageLoadView.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemShadow = Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    // The view is fetched as a CardView, so cartoon_item_parent must be one. The holder's
    // constructor later casts its layout params to FrameLayout's, so the card must sit inside a
    // FrameLayout.
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCartoonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the holder from referencing the row's views.
    target.cartoonItemImage = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemShadow = null;
    target.cartoonItemTitle = null;
    target.cartoonItemParent = null;
  }
}
