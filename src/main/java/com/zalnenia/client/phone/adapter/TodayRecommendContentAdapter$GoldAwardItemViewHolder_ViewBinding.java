/*
 * Attaches the gold award item's parent layout, flag view and coin image to their ViewHolder.
 * Views are found once when the holder is created, and unbind releases them and the holder.
 * Unbinding twice is an error.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;

public class TodayRecommendContentAdapter$GoldAwardItemViewHolder_ViewBinding implements Unbinder {
  private TodayRecommendContentAdapter.GoldAwardItemViewHolder target;

  @UiThread
  public TodayRecommendContentAdapter$GoldAwardItemViewHolder_ViewBinding(
      TodayRecommendContentAdapter.GoldAwardItemViewHolder target, View source) {
    this.target = target;

    // Every id is required: a missing id or a view of another class throws IllegalStateException,
    // with the quoted field name in the message.
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_item_view, "field 'parentView'", LinearLayout.class);
    target.triangleSpaceFinishView = Utils.findRequiredViewAsType(source, R.id.triangleFinishFlag, "field 'triangleSpaceFinishView'", TriangleSpaceFinishView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendContentAdapter.GoldAwardItemViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.triangleSpaceFinishView = null;
    target.itemImage = null;
  }
}
