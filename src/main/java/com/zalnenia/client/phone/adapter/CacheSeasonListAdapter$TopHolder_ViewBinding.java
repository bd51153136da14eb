/*
 * Fills the TopHolder's view fields from the inflated header view by id, and nulls them again in
 * unbind. Both holder types use the ids for the title, delete button, state frame and card. Each
 * binding object still looks them up in its own view, so neither depends on the other.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CacheSeasonListAdapter$TopHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already released.
   */
  private CacheSeasonListAdapter.TopHolder target;

  @UiThread
  public CacheSeasonListAdapter$TopHolder_ViewBinding(CacheSeasonListAdapter.TopHolder target,
      View source) {
    this.target = target;

    // The header layout must contain every one of these ids with the matching view type, or
    // construction throws and names the field.
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    target.cartoonItemsize = Utils.findRequiredViewAsType(source, R.id.cartoon_item_size, "field 'cartoonItemsize'", TextView.class);
    target.cartoonItemTitleView = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title_view, "field 'cartoonItemTitleView'", LinearLayout.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemStateFl = Utils.findRequiredViewAsType(source, R.id.cartoon_item_state_fl, "field 'cartoonItemStateFl'", FrameLayout.class);
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so calling unbind twice throws the
    // already-cleared error instead of clearing a second time.
    CacheSeasonListAdapter.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartoonItemTitle = null;
    target.cartoonItemsize = null;
    target.cartoonItemTitleView = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemStateFl = null;
    target.cartoonItemParent = null;
  }
}
