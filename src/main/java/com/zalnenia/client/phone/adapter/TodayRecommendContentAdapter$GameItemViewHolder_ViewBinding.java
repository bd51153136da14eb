/*
 * Connects a game list item's six views to its ViewHolder. The constructor finds each view in the
 * inflated layout and stores it in the holder's fields. unbind hands the holder back by nulling
 * the same fields, and it may run only once per binding instance.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayRecommendContentAdapter$GameItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. It is what lets unbind find the fields to
   * clear and detect a repeated call.
   */
  private TodayRecommendContentAdapter.GameItemViewHolder target;

  @UiThread
  public TodayRecommendContentAdapter$GameItemViewHolder_ViewBinding(
      TodayRecommendContentAdapter.GameItemViewHolder target, View source) {
    this.target = target;

    // The lookups fail fast with IllegalStateException, naming the field, when an id is absent or
    // the view class does not match. Examples are a plain ImageView under item_image or a missing
    // gameCoverLottie.
    target.cardParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'cardParent'", CardView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'itemState'", ImageLoadView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitle'", TextView.class);
    target.gameCoverLottie = Utils.findRequiredViewAsType(source, R.id.gameCoverLottie, "field 'gameCoverLottie'", LottieAnimationView.class);
    target.triangleSpaceFinishView = Utils.findRequiredViewAsType(source, R.id.triangleFinishFlag, "field 'triangleSpaceFinishView'", TriangleSpaceFinishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendContentAdapter.GameItemViewHolder target = this.target;
    // Guards against double unbinding, which would otherwise null fields that may already belong
    // to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order, so a later added binding needs
    // a matching line here.
    target.cardParent = null;
    target.itemImage = null;
    target.itemState = null;
    target.itemTitle = null;
    target.gameCoverLottie = null;
    target.triangleSpaceFinishView = null;
  }
}
