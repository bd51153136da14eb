/*
 * Connects the holder's seventeen view fields to the views with matching IDs inside one item view,
 * and disconnects them again. The constructor looks up each field's view under the given source
 * view. Each lookup fails if the ID is absent or, for typed fields, if the view is of another
 * class. unbind first drops the stored holder and then nulls every field, so the holder stops
 * pointing at the item views. A second unbind on the same instance throws instead of repeating the
 * work.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Created once per holder by ButterKnife.bind; the instance's only state is the target reference.
 */
public class PopCacheEpisodeListAdapter$PopCacheViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private PopCacheEpisodeListAdapter.PopCacheViewHolder target;

  /**
   * Runs inside the holder's constructor, before any of its fields are used. The quoted field name
   * in each lookup is only used in the error message raised when a view can't be found or cast.
   * The shadow view and the layer view are declared as plain View, so they are fetched without a
   * type check.
   */
  @UiThread
  public PopCacheEpisodeListAdapter$PopCacheViewHolder_ViewBinding(
      PopCacheEpisodeListAdapter.PopCacheViewHolder target, View source) {
    this.target = target;

    target.cartoonItemImage = Utils.findRequiredViewAsType(source, R.id.cartoon_item_image, "field 'cartoonItemImage'", ImageLoadView.class);
    target.cartoonItemShadowView = Utils.findRequiredView(source, R.id.cartoon_item_shadow_view, "field 'cartoonItemShadowView'");
    target.cartoonItemDeleteBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_delete_btn, "field 'cartoonItemDeleteBtn'", ImageView.class);
    target.cartoonItemWaitBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_wait_btn, "field 'cartoonItemWaitBtn'", ImageView.class);
    target.cartoonItemDownloadingBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_downloading_btn, "field 'cartoonItemDownloadingBtn'", ImageView.class);
    target.cartoonItemPauseBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_pause_btn, "field 'cartoonItemPauseBtn'", ImageView.class);
    target.cartoonItemDownloadFinishBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_download_finish_btn, "field 'cartoonItemDownloadFinishBtn'", ImageView.class);
    target.cartoonItemDownloadSelectBtn = Utils.findRequiredViewAsType(source, R.id.cartoon_item_download_select_btn, "field 'cartoonItemDownloadSelectBtn'", ImageView.class);
    target.cartoonItemDownloadingPb = Utils.findRequiredViewAsType(source, R.id.cartoon_item_downloading_pb, "field 'cartoonItemDownloadingPb'", ProgressBar.class);
    target.cartoonItemStateFl = Utils.findRequiredViewAsType(source, R.id.cartoon_item_state_fl, "field 'cartoonItemStateFl'", FrameLayout.class);
    target.cartoonItemTitle = Utils.findRequiredViewAsType(source, R.id.cartoon_item_title, "field 'cartoonItemTitle'", TextView.class);
    target.cartoonItemParent = Utils.findRequiredViewAsType(source, R.id.cartoon_item_parent, "field 'cartoonItemParent'", CardView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.mLayerView = Utils.findRequiredView(source, R.id.item_layer_view, "field 'mLayerView'");
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.item_lock_image, "field 'mIvLock'", ImageView.class);
    target.playIngLottieView = Utils.findRequiredViewAsType(source, R.id.playIngLottie, "field 'playIngLottieView'", LottieAnimationView.class);
    target.mPlayingCover = Utils.findRequiredViewAsType(source, R.id.playing_item_Cover, "field 'mPlayingCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopCacheEpisodeListAdapter.PopCacheViewHolder target = this.target;
    // Calling unbind twice ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding keeps no reference to the holder
    // whatever happens next.
    this.target = null;

    target.cartoonItemImage = null;
    target.cartoonItemShadowView = null;
    target.cartoonItemDeleteBtn = null;
    target.cartoonItemWaitBtn = null;
    target.cartoonItemDownloadingBtn = null;
    target.cartoonItemPauseBtn = null;
    target.cartoonItemDownloadFinishBtn = null;
    target.cartoonItemDownloadSelectBtn = null;
    target.cartoonItemDownloadingPb = null;
    target.cartoonItemStateFl = null;
    target.cartoonItemTitle = null;
    target.cartoonItemParent = null;
    target.labelImage = null;
    target.mLayerView = null;
    target.mIvLock = null;
    target.playIngLottieView = null;
    target.mPlayingCover = null;
  }
}
