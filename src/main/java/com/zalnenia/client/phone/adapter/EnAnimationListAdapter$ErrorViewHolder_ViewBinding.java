/*
 * Wires the four view fields of ErrorViewHolder to ids in the error row layout, and clears them
 * again. The constructor looks up each id under source and stores it in the holder. unbind nulls
 * the same fields and can run once for each binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnAnimationListAdapter$ErrorViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks the binding as released.
   */
  private EnAnimationListAdapter.ErrorViewHolder target;

  @UiThread
  public EnAnimationListAdapter$ErrorViewHolder_ViewBinding(
      EnAnimationListAdapter.ErrorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has the wrong class, so the
    // fields after a failing id are never assigned.
    target.mRelateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'mRelateContainer'", RelativeLayout.class);
    target.mLineaError = Utils.findRequiredViewAsType(source, R.id.linea_error, "field 'mLineaError'", LinearLayout.class);
    // This uses the same ids as the black-list row, but here the cover must be an ImageLoadView,
    // because the adapter calls setDrawableImg on it.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", ImageLoadView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'mHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnAnimationListAdapter.ErrorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, a second unbind throws instead of clearing twice.
    this.target = null;

    target.mRelateContainer = null;
    target.mLineaError = null;
    target.mIvCover = null;
    target.mHint = null;
  }
}
