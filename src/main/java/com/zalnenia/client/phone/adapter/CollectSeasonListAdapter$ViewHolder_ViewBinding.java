/*
 * Looks up the five child views of a season item by id, casts each to its expected type and stores
 * it on the holder's fields; unbind later clears those fields and can run only once per instance.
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

public class CollectSeasonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private CollectSeasonListAdapter.ViewHolder target;

  @UiThread
  public CollectSeasonListAdapter$ViewHolder_ViewBinding(CollectSeasonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the item view or the view
    // has another type, so the item layout must contain all five ids.
    target.cartoonItemImage = Utils.findRequiredViewAsType(source, R.id.cartoon_item_image, "field 'cartoonItemImage'", ImageLoadView.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemShadow = Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSeasonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops its holder reference, while the fields are
    // still nulled through the local copy.
    this.target = null;

    target.cartoonItemImage = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemShadow = null;
    target.cartoonItemTitle = null;
    target.cartoonItemParent = null;
  }
}
