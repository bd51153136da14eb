/*
 * Binds the video item's six views, including the lock cover overlay, to its ViewHolder. The
 * constructor resolves each id against the inflated view and assigns the holder's fields. unbind
 * drops the holder reference and then nulls each field, so one binding can be released only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayRecommendContentAdapter$VideoItemViewHolder_ViewBinding implements Unbinder {
  private TodayRecommendContentAdapter.VideoItemViewHolder target;

  @UiThread
  public TodayRecommendContentAdapter$VideoItemViewHolder_ViewBinding(
      TodayRecommendContentAdapter.VideoItemViewHolder target, View source) {
    this.target = target;

    target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    // The lock cover is looked up without a type check, so any view class under item_lock_cover is
    // accepted. Only its absence throws.
    target.itemLockCover = Utils.findRequiredView(source, R.id.item_lock_cover, "field 'itemLockCover'");
    target.itemState = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'itemState'", ImageLoadView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitle'", TextView.class);
    target.triangleSpaceFinishView = Utils.findRequiredViewAsType(source, R.id.triangleFinishFlag, "field 'triangleSpaceFinishView'", TriangleSpaceFinishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendContentAdapter.VideoItemViewHolder target = this.target;
    // Fails on a repeated unbind rather than clearing the fields of a holder that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the six assignments in the constructor; leaving one out would keep a reference to
    // that view.
    target.cardParent = null;
    target.itemImage = null;
    target.itemLockCover = null;
    target.itemState = null;
    target.itemTitle = null;
    target.triangleSpaceFinishView = null;
  }
}
