/*
 * Holds the three views of an advance list item for its ViewHolder. The constructor looks each
 * view up in the inflated item layout and writes it into the holder, and unbind clears those
 * fields and the holder reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TodayRecommendContentAdapter$AdvanceItemViewHolder_ViewBinding implements Unbinder {
  private TodayRecommendContentAdapter.AdvanceItemViewHolder target;

  @UiThread
  public TodayRecommendContentAdapter$AdvanceItemViewHolder_ViewBinding(
      TodayRecommendContentAdapter.AdvanceItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type, so the item layout must contain all three ids.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.frameParent, "field 'parentView'", FrameLayout.class);
    target.lineaBg = Utils.findRequiredViewAsType(source, R.id.lineaBg, "field 'lineaBg'", LinearLayout.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendContentAdapter.AdvanceItemViewHolder target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.lineaBg = null;
    target.itemImage = null;
  }
}
