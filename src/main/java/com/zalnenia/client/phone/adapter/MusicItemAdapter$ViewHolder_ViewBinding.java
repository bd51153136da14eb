/*
 * Wires a MusicItemAdapter.ViewHolder to its row layout. The constructor fills the card, cover
 * image, name row, animation view and scrolling name fields from the source view, and unbind nulls
 * them. unbind is valid once after construction; calling it again throws because the stored target
 * is already null.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MusicItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared by unbind so a repeated call can be detected.
   */
  private MusicItemAdapter.ViewHolder target;

  @UiThread
  public MusicItemAdapter$ViewHolder_ViewBinding(MusicItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has a different type. For example, the
    // image id must resolve to a LottieAnimationView, so these field types must track the layout.
    target.itemCard = Utils.findRequiredViewAsType(source, R.id.item_card, "field 'itemCard'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemNameLayout = Utils.findRequiredViewAsType(source, R.id.item_name_layout, "field 'itemNameLayout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LottieAnimationView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCard = null;
    target.itemImage = null;
    target.itemNameLayout = null;
    target.image = null;
    target.name = null;
  }
}
