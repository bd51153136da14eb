/*
 * Binds the three views of a HomeCustomAdapter.IPViewHolder from an inflated row and clears them
 * again. The constructor looks up each view by resource id through Utils.findRequiredViewAsType,
 * which throws if a view is missing or has another type. unbind nulls the holder's view fields and
 * the stored holder, so only the first call succeeds.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeCustomAdapter$IPViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private HomeCustomAdapter.IPViewHolder holder;

  @UiThread
  public HomeCustomAdapter$IPViewHolder_ViewBinding(HomeCustomAdapter.IPViewHolder holder,
      View source) {
    this.holder = holder;

    holder.itemCustomHomeImg = Utils.findRequiredViewAsType(source, R.id.item_custom_home_img, "field 'itemCustomHomeImg'", ImageLoadView.class);
    holder.itemCustomHomeTitle = Utils.findRequiredViewAsType(source, R.id.item_custom_home_title, "field 'itemCustomHomeTitle'", TextView.class);
    holder.itemCustomHomeTitle2 = Utils.findRequiredViewAsType(source, R.id.item_custom_home_title2, "field 'itemCustomHomeTitle2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCustomAdapter.IPViewHolder holder = this.holder;
    // A second unbind finds null and throws instead of silently clearing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.itemCustomHomeImg = null;
    holder.itemCustomHomeTitle = null;
    holder.itemCustomHomeTitle2 = null;
  }
}
