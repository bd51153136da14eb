/*
 * Wires each view field of HistoryListV2Adapter.SongHolder to its view in the row layout, and
 * later clears those fields again. The constructor looks up every id in source and casts the view
 * to the field's type. unbind nulls the same fields and the stored target, and it can succeed only
 * once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HistoryListV2Adapter$SongHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks this binding as cleared.
   */
  private HistoryListV2Adapter.SongHolder target;

  @UiThread
  public HistoryListV2Adapter$SongHolder_ViewBinding(HistoryListV2Adapter.SongHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view has another class,
    // so the audio row layout must contain all eight ids with these types.
    target.itemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'", FrameLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemTagImg = Utils.findRequiredViewAsType(source, R.id.item_tag_img, "field 'itemTagImg'", ImageView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", LinearLayout.class);
    target.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListV2Adapter.SongHolder target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCheckbox = null;
    target.itemImage = null;
    target.itemImageView = null;
    target.itemTitle = null;
    target.itemTagImg = null;
    target.itemDesc = null;
    target.descView = null;
    target.itemRootLayout = null;
  }
}
