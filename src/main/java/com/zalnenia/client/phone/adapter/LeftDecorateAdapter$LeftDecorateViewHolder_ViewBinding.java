/*
 * Looks up ivDecorate inside the item view as an ImageLoadView and stores it on the holder. On
 * unbind it drops the holder reference and clears that field, so the item view is no longer held
 * through this binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class LeftDecorateAdapter$LeftDecorateViewHolder_ViewBinding implements Unbinder {
  private LeftDecorateAdapter.LeftDecorateViewHolder target;

  @UiThread
  public LeftDecorateAdapter$LeftDecorateViewHolder_ViewBinding(
      LeftDecorateAdapter.LeftDecorateViewHolder target, View source) {
    this.target = target;

    target.ivDecorate = Utils.findRequiredViewAsType(source, R.id.ivDecorate, "field 'ivDecorate'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftDecorateAdapter.LeftDecorateViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivDecorate = null;
  }
}
