/*
 * Connects the views of one cached-episode row to the fields of a
 * CacheEpisodeListAdapter.ListHolder, then releases them again. The constructor looks up each view
 * by id under the row's root view and stores it in the matching holder field. unbind nulls each of
 * those fields and drops the holder reference. A binding can be released only once, because a
 * second unbind call throws.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CacheEpisodeListAdapter$ListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null value is also
   * how a repeated unbind is detected.
   */
  private CacheEpisodeListAdapter.ListHolder target;

  @UiThread
  public CacheEpisodeListAdapter$ListHolder_ViewBinding(CacheEpisodeListAdapter.ListHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted text names the field in that error.
    target.cartoonItemImage = Utils.findRequiredViewAsType(source, R.id.cartoon_item_image, "field 'cartoonItemImage'", ImageLoadView.class);
    // This field is typed as a plain View, so only presence is checked and no class is enforced.
    target.cartoonItemShadowView = Utils.findRequiredView(source, R.id.cartoon_item_shadow_view, "field 'cartoonItemShadowView'");
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemWaitState = Utils.findRequiredViewAsType(source, R.id.cartoon_item_wait_state, "field 'cartoonItemWaitState'", ImageView.class);
    target.cartoonItemDownloadingBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_downloading_btn, "field 'cartoonItemDownloadingBtn'", ImageView.class);
    target.cartoonItemPauseBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_pause_btn, "field 'cartoonItemPauseBtn'", ImageView.class);
    target.cartoonItemDownloadingPb = Utils.findRequiredViewAsType(source, R.id.cartoon_item_downloading_pb, "field 'cartoonItemDownloadingPb'", ProgressBar.class);
    target.cartoonItemStateFl = Utils.findRequiredViewAsType(source, R.id.cartoon_item_state_fl, "field 'cartoonItemStateFl'", FrameLayout.class);
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheEpisodeListAdapter.ListHolder target = this.target;
    // A null target means unbind already ran on this binding, so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before its fields, so the binding holds nothing once this
    // method returns.
    this.target = null;

    target.cartoonItemImage = null;
    target.cartoonItemShadowView = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemWaitState = null;
    target.cartoonItemDownloadingBtn = null;
    target.cartoonItemPauseBtn = null;
    target.cartoonItemDownloadingPb = null;
    target.cartoonItemStateFl = null;
    target.cartoonItemTitle = null;
    target.cartoonItemParent = null;
  }
}
