/*
 * Connects an ItemViewHolder to the twenty-three views of its row. These are the header (head
 * image, title, coin and word counters), a video card and a game card of the same shape, and a
 * finish marker. The constructor resolves each view from source by resource id into the holder's
 * field. unbind reverses that by nulling every field. The row layout must contain all these ids,
 * and unbind may be called at most once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TodayRecommendGuideViewStepOneContentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is non-null between construction and unbind, and unbind uses a
   * null value to reject a repeated call.
   */
  private TodayRecommendGuideViewStepOneContentAdapter.ItemViewHolder target;

  @UiThread
  public TodayRecommendGuideViewStepOneContentAdapter$ItemViewHolder_ViewBinding(
      TodayRecommendGuideViewStepOneContentAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another class, makes Utils throw with
    // the quoted field text in the message, so a layout edit that drops an id fails here at holder
    // creation.
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.ivIpHead = Utils.findRequiredViewAsType(source, R.id.ivIpHead, "field 'ivIpHead'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
    target.lineaTopRightArea = Utils.findRequiredViewAsType(source, R.id.lineaTopRightArea, "field 'lineaTopRightArea'", LinearLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TypefaceTextView.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.ivGold, "field 'ivGold'", ImageView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TypefaceTextView.class);
    target.ivWord = Utils.findRequiredViewAsType(source, R.id.ivWord, "field 'ivWord'", ImageView.class);
    // The next seven lookups fill the video card. The seven after them fill the game card in the
    // same order with _game ids, so the adapter can size and bind both cards the same way.
    target.cardParentVideo = Utils.findRequiredViewAsType(source, R.id.item_parent_video, "field 'cardParentVideo'", CardView.class);
    target.itemImageVideo = Utils.findRequiredViewAsType(source, R.id.item_image_video, "field 'itemImageVideo'", ImageLoadView.class);
    // The lock cover is looked up untyped because its holder field is a plain View. Only
    // visibility is changed on it.
    target.itemLockCoverVideo = Utils.findRequiredView(source, R.id.item_lock_cover_video, "field 'itemLockCoverVideo'");
    target.ivUnLockVideo = Utils.findRequiredViewAsType(source, R.id.item_isLock_img_video, "field 'ivUnLockVideo'", ImageView.class);
    target.ivFlagVideo = Utils.findRequiredViewAsType(source, R.id.ivFlag_video, "field 'ivFlagVideo'", ImageView.class);
    target.itemTitleVideo = Utils.findRequiredViewAsType(source, R.id.item_title_text_video, "field 'itemTitleVideo'", TextView.class);
    target.ivStarVideo = Utils.findRequiredViewAsType(source, R.id.ivStar_video, "field 'ivStarVideo'", ImageView.class);
    target.cardParentGame = Utils.findRequiredViewAsType(source, R.id.item_parent_game, "field 'cardParentGame'", CardView.class);
    target.itemImageGame = Utils.findRequiredViewAsType(source, R.id.item_image_game, "field 'itemImageGame'", ImageLoadView.class);
    target.itemLockCoverGame = Utils.findRequiredView(source, R.id.item_lock_cover_game, "field 'itemLockCoverGame'");
    target.ivUnLockGame = Utils.findRequiredViewAsType(source, R.id.item_isLock_img_game, "field 'ivUnLockGame'", ImageView.class);
    target.ivFlagGame = Utils.findRequiredViewAsType(source, R.id.ivFlag_game, "field 'ivFlagGame'", ImageView.class);
    target.itemTitleGame = Utils.findRequiredViewAsType(source, R.id.item_title_text_game, "field 'itemTitleGame'", TextView.class);
    target.ivStarGame = Utils.findRequiredViewAsType(source, R.id.ivStar_game, "field 'ivStarGame'", ImageView.class);
    // The finish marker is bound here even though the adapter keeps it hidden. The id must still
    // exist in the layout for the required lookup to succeed.
    target.triangleSpaceFinishView = Utils.findRequiredViewAsType(source, R.id.triangleFinishFlag, "field 'triangleSpaceFinishView'", TriangleSpaceFinishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendGuideViewStepOneContentAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran. Throwing here stops a silent double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so this binder lets go of the holder. The field nulling below
    // then lets go of the views.
    this.target = null;

    target.itemContainer = null;
    target.ivIpHead = null;
    target.tvTitle = null;
    target.lineaTopRightArea = null;
    target.tvGoldNum = null;
    target.ivGold = null;
    target.tvWordNum = null;
    target.ivWord = null;
    target.cardParentVideo = null;
    target.itemImageVideo = null;
    target.itemLockCoverVideo = null;
    target.ivUnLockVideo = null;
    target.ivFlagVideo = null;
    target.itemTitleVideo = null;
    target.ivStarVideo = null;
    target.cardParentGame = null;
    target.itemImageGame = null;
    target.itemLockCoverGame = null;
    target.ivUnLockGame = null;
    target.ivFlagGame = null;
    target.itemTitleGame = null;
    target.ivStarGame = null;
    target.triangleSpaceFinishView = null;
  }
}
