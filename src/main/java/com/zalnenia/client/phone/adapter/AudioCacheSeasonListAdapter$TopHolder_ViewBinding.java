/*
 * Fills the TopHolder fields of the season adapter from the header row's view tree, and sets them
 * to null on unbind. The constructor runs on the UI thread once per header holder. After unbind,
 * the holder's view fields are null and this binding cannot be unbound again.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AudioCacheSeasonListAdapter$TopHolder_ViewBinding implements Unbinder {
  /**
   * The header holder being filled. It becomes null after the first unbind.
   */
  private AudioCacheSeasonListAdapter.TopHolder target;

  @UiThread
  public AudioCacheSeasonListAdapter$TopHolder_ViewBinding(
      AudioCacheSeasonListAdapter.TopHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong class throws, and the quoted
    // text names the field in the message.
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    target.cartoonItemsize = Utils.findRequiredViewAsType(source, R.id.cartoon_item_size, "field 'cartoonItemsize'", TextView.class);
    target.cartoonItemTitleView = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title_view, "field 'cartoonItemTitleView'", LinearLayout.class);
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemStateFl = Utils.findRequiredViewAsType(source, R.id.cartoon_item_state_fl, "field 'cartoonItemStateFl'", FrameLayout.class);
    target.itemBgImg = Utils.findRequiredViewAsType(source, R.id.item_bg_img, "field 'itemBgImg'", ImageLoadView.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCacheSeasonListAdapter.TopHolder target = this.target;
    // Reading and clearing target before the field resets means a second unbind throws rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartoonItemTitle = null;
    target.cartoonItemsize = null;
    target.cartoonItemTitleView = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemStateFl = null;
    target.itemBgImg = null;
    target.itemParent = null;
  }
}
