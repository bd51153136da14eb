/*
 * Fills the ListHolder fields of the season adapter with the views of one list row, and clears
 * them again on unbind. Each field is resolved by id from source, and unbind is allowed only once
 * per binding.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AudioCacheSeasonListAdapter$ListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind throws if this is already null.
   */
  private AudioCacheSeasonListAdapter.ListHolder target;

  @UiThread
  public AudioCacheSeasonListAdapter$ListHolder_ViewBinding(
      AudioCacheSeasonListAdapter.ListHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted text. shadowView is fetched untyped, as a plain View.
    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemShadow = Utils.findRequiredViewAsType(source, R.id.cartoon_item_shadow, "field 'cartoonItemShadow'", FrameLayout.class);
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCacheSeasonListAdapter.ListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails fast instead of resetting the fields twice.
    this.target = null;

    target.episodeItemImage = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemShadow = null;
    target.imageParent = null;
    target.episodeItemName = null;
    target.shadowView = null;
  }
}
