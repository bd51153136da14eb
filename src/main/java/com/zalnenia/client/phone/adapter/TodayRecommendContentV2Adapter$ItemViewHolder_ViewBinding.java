/*
 * Connects an ItemViewHolder to the views of its inflated row. The constructor finds each view id
 * under the root view, casts it to the declared class and stores it in the matching holder field.
 * unbind sets every field back to null. The video side and the game side are looked up as two
 * parallel sets of seven views: card, image, lock cover, lock icon, flag, title and star.
 * Alongside those sit the shared header, the counters and the triangle marker. Only one unbind is
 * allowed; a second one throws, because the stored holder reference is already gone.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Implements ButterKnife's Unbinder for the two-card row holder, so its view references can be
 * released as a group.
 */
public class TodayRecommendContentV2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null once unbind has run.
   */
  private TodayRecommendContentV2Adapter.ItemViewHolder target;

  /**
   * Must run on the UI thread with an already inflated source. Every lookup fails with an
   * exception if the id is absent or the view has another class, so the row layout must keep all
   * of these ids with these types.
   */
  @UiThread
  public TodayRecommendContentV2Adapter$ItemViewHolder_ViewBinding(
      TodayRecommendContentV2Adapter.ItemViewHolder target, View source) {
    this.target = target;

    // The string argument is only the field description used in the failure message. The class
    // argument decides the cast.
    target.lineaVideoContainer = Utils.findRequiredViewAsType(source, R.id.lineaVideoContainer, "field 'lineaVideoContainer'", LinearLayout.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.ivIpHead = Utils.findRequiredViewAsType(source, R.id.ivIpHead, "field 'ivIpHead'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
    target.lineaTopRightArea = Utils.findRequiredViewAsType(source, R.id.lineaTopRightArea, "field 'lineaTopRightArea'", LinearLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TypefaceTextView.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.ivGold, "field 'ivGold'", ImageView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TypefaceTextView.class);
    target.ivWord = Utils.findRequiredViewAsType(source, R.id.ivWord, "field 'ivWord'", ImageView.class);
    // Video views come from ids with a _video suffix. Some names differ from their ids:
    // cardParentVideo reads item_parent_video, and ivUnLockVideo reads item_isLock_img_video.
    target.cardParentVideo = Utils.findRequiredViewAsType(source, R.id.item_parent_video, "field 'cardParentVideo'", CardView.class);
    target.itemImageVideo = Utils.findRequiredViewAsType(source, R.id.item_image_video, "field 'itemImageVideo'", ImageLoadView.class);
    // The lock covers are fetched as plain Views with no type check, so any view kind under that
    // id is accepted.
    target.itemLockCoverVideo = Utils.findRequiredView(source, R.id.item_lock_cover_video, "field 'itemLockCoverVideo'");
    target.ivUnLockVideo = Utils.findRequiredViewAsType(source, R.id.item_isLock_img_video, "field 'ivUnLockVideo'", ImageView.class);
    target.ivFlagVideo = Utils.findRequiredViewAsType(source, R.id.ivFlag_video, "field 'ivFlagVideo'", ImageView.class);
    target.itemTitleVideo = Utils.findRequiredViewAsType(source, R.id.item_title_text_video, "field 'itemTitleVideo'", TypefaceTextView.class);
    target.ivStarVideo = Utils.findRequiredViewAsType(source, R.id.ivStar_video, "field 'ivStarVideo'", ImageView.class);
    // The game card mirrors the video card through ids with a _game suffix. ivUnLockGame reads
    // item_isLock_img_game.
    target.cardParentGame = Utils.findRequiredViewAsType(source, R.id.item_parent_game, "field 'cardParentGame'", CardView.class);
    target.itemImageGame = Utils.findRequiredViewAsType(source, R.id.item_image_game, "field 'itemImageGame'", ImageLoadView.class);
    target.itemLockCoverGame = Utils.findRequiredView(source, R.id.item_lock_cover_game, "field 'itemLockCoverGame'");
    target.ivUnLockGame = Utils.findRequiredViewAsType(source, R.id.item_isLock_img_game, "field 'ivUnLockGame'", ImageView.class);
    target.ivFlagGame = Utils.findRequiredViewAsType(source, R.id.ivFlag_game, "field 'ivFlagGame'", ImageView.class);
    target.itemTitleGame = Utils.findRequiredViewAsType(source, R.id.item_title_text_game, "field 'itemTitleGame'", TypefaceTextView.class);
    target.ivStarGame = Utils.findRequiredViewAsType(source, R.id.ivStar_game, "field 'ivStarGame'", ImageView.class);
    // The field triangleSpaceFinishView comes from the id triangleFinishFlag and must be a
    // TriangleSpaceFinishView.
    target.triangleSpaceFinishView = Utils.findRequiredViewAsType(source, R.id.triangleFinishFlag, "field 'triangleSpaceFinishView'", TriangleSpaceFinishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecommendContentV2Adapter.ItemViewHolder target = this.target;
    // A repeated call sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so no later call can clear them twice.
    this.target = null;

    // Once these are null, the holder keeps no reference to the row's views, and the adapter must
    // not touch them again.
    target.lineaVideoContainer = null;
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
