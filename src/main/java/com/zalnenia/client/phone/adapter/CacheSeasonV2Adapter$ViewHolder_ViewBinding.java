/*
 * Attaches the fifteen view fields of a CacheSeasonV2Adapter.ViewHolder to the views found by id
 * under a source view, and detaches them later. The constructor looks up each field with Butter
 * Knife's Utils.findRequiredViewAsType, which fails with an exception naming the field if a view
 * is missing or has the wrong type. unbind nulls those same fields and the held target, so each
 * binding can be cleared only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CacheSeasonV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It stays set until unbind, and a null value marks
   * the binding as already cleared.
   */
  private CacheSeasonV2Adapter.ViewHolder target;

  @UiThread
  public CacheSeasonV2Adapter$ViewHolder_ViewBinding(CacheSeasonV2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string is used only in the exception message when a lookup fails. The
    // requested class must match the declared field type in ViewHolder.
    target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.cacheStateImg = Utils.findRequiredViewAsType(source, R.id.cache_state_img, "field 'cacheStateImg'", ImageView.class);
    target.cacheStateText = Utils.findRequiredViewAsType(source, R.id.cache_state_text, "field 'cacheStateText'", TextView.class);
    target.cacheStateView = Utils.findRequiredViewAsType(source, R.id.cache_state_view, "field 'cacheStateView'", LinearLayout.class);
    target.myCollect = Utils.findRequiredViewAsType(source, R.id.my_collect, "field 'myCollect'", ImageView.class);
    target.itemShadow = Utils.findRequiredViewAsType(source, R.id.item_shadow, "field 'itemShadow'", FrameLayout.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'", FrameLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemTagImg = Utils.findRequiredViewAsType(source, R.id.item_tag_img, "field 'itemTagImg'", ImageView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.itemContentView = Utils.findRequiredViewAsType(source, R.id.item_content_view, "field 'itemContentView'", RelativeLayout.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheSeasonV2Adapter.ViewHolder target = this.target;
    // A second call to unbind reaches this check and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even while the clearing below runs.
    this.target = null;

    // Nulling every bound field lets the holder outlive its views without keeping the inflated
    // layout reachable.
    target.itemCheckbox = null;
    target.itemImage = null;
    target.cacheStateImg = null;
    target.cacheStateText = null;
    target.cacheStateView = null;
    target.myCollect = null;
    target.itemShadow = null;
    target.itemImageView = null;
    target.itemTitle = null;
    target.itemTagImg = null;
    target.itemDesc = null;
    target.descView = null;
    target.progressBar = null;
    target.itemContentView = null;
    target.itemRootLayout = null;
  }
}
