/*
 * Attaches each view field of MySingV2Adapter's holder to the matching view in an inflated history
 * item layout, and clears them on unbind. Every lookup happens in the constructor against the
 * given root view. unbind may run only once, since it nulls the stored target and then throws
 * IllegalStateException on a repeat.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MySingV2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private MySingV2Adapter.ViewHolder target;

  @UiThread
  public MySingV2Adapter$ViewHolder_ViewBinding(MySingV2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the named class. A missing or mistyped view
    // fails the binding, and the message carries the quoted field name.
    target.itemCheckbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckbox'", CheckBox.class);
    target.itemImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_image_view, "field 'itemImageView'", FrameLayout.class);
    target.itemTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemTagImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_tag_img, "field 'itemTagImg'", ImageView.class);
    target.itemDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.descView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", LinearLayout.class);
    target.itemContentView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_view, "field 'itemContentView'", RelativeLayout.class);
    target.itemRootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySingV2Adapter.ViewHolder target = this.target;
    // A second unbind would otherwise work on a holder that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the holder release the item's views.
    target.itemCheckbox = null;
    target.itemImage = null;
    target.itemImageView = null;
    target.itemTitle = null;
    target.itemTagImg = null;
    target.itemDesc = null;
    target.descView = null;
    target.itemContentView = null;
    target.itemRootLayout = null;
  }
}
