/*
 * Looks up each view field of a ListHolder in the inflated row view by its id and writes it into
 * the holder, then clears those fields again in unbind. The constructor must run before the holder
 * touches any field. After unbind the binding keeps no reference to the holder, and a second
 * unbind throws because the target is already gone.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CacheSeasonListAdapter$ListHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and this is what the repeated-unbind check tests.
   */
  private CacheSeasonListAdapter.ListHolder target;

  @UiThread
  public CacheSeasonListAdapter$ListHolder_ViewBinding(CacheSeasonListAdapter.ListHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or the view has another type,
    // and the message names the field given in the string.
    target.cartoonItemImage = Utils.findRequiredViewAsType(source, R.id.cartoon_item_image, "field 'cartoonItemImage'", ImageLoadView.class);
    // The shadow view is stored as a plain View, so no type check is made.
    target.cartoonItemShadowView = Utils.findRequiredView(source, R.id.cartoon_item_shadow_view, "field 'cartoonItemShadowView'");
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemStateFl = Utils.findRequiredViewAsType(source, R.id.cartoon_item_state_fl, "field 'cartoonItemStateFl'", FrameLayout.class);
    target.cartoonItemPercentFinish = Utils.findRequiredViewAsType(source, R.id.cartoon_item_percent_finish, "field 'cartoonItemPercentFinish'", TextView.class);
    target.cartoonItemPercentTotal = Utils.findRequiredViewAsType(source, R.id.cartoon_item_percent_total, "field 'cartoonItemPercentTotal'", TextView.class);
    target.cartoonItemPercent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_percent, "field 'cartoonItemPercent'", LinearLayout.class);
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is nulled before the views are cleared, so a
    // later call hits the check even if clearing stops partway.
    CacheSeasonListAdapter.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartoonItemImage = null;
    target.cartoonItemShadowView = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemStateFl = null;
    target.cartoonItemPercentFinish = null;
    target.cartoonItemPercentTotal = null;
    target.cartoonItemPercent = null;
    target.cartoonItemTitle = null;
    target.cartoonItemParent = null;
  }
}
