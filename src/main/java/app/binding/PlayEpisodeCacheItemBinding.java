/*
 * Gives typed access to the seventeen required children of the play_video_episode_cache_pop_item
 * layout under a RelativeLayout root. These are a title, a cover image, a CardView, a ProgressBar,
 * a FrameLayout, six ImageViews with button ids, two plain View overlays, a lock image, a label
 * image, a Lottie animation view and a playing cover image. Either inflate overload creates the
 * layout and passes its root to bind. bind resolves the ids in a fixed order and builds the
 * binding only when all are found. The first missing id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayEpisodeCacheItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.cartoon_item_delete_btn. The first twelve fields all use ids with the
   * cartoon_item prefix; the last five do not.
   */
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView downloadFinishBtn;

  @NonNull
  public final ImageView downloadSelectBtn;

  @NonNull
  public final ImageView downloadingBtn;

  /**
   * Bound to R.id.cartoon_item_downloading_pb.
   */
  @NonNull
  public final ProgressBar downloadingProgress;

  @NonNull
  public final ImageLoadView image;

  /**
   * Bound to R.id.cartoon_item_parent. findChildViewById searches only below the root, so this
   * must be a descendant, not the root itself.
   */
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final ImageView pauseBtn;

  /**
   * Typed only as View, so a widget of any class with id cartoon_item_shadow_view satisfies the
   * lookup.
   */
  @NonNull
  public final View shadowView;

  /**
   * Bound to R.id.cartoon_item_state_fl.
   */
  @NonNull
  public final FrameLayout stateFrame;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waitBtn;

  /**
   * Bound to R.id.item_layer_view and, like shadowView, typed as a plain View.
   */
  @NonNull
  public final View layerView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final LabelTypeImageView labelImage;

  /**
   * Bound to R.id.playIngLottie; the id keeps that capitalisation, so searching resources for the
   * field's own spelling will not find it.
   */
  @NonNull
  public final LottieAnimationView playingLottie;

  /**
   * Bound to R.id.playing_item_Cover, with a capital C in the id.
   */
  @NonNull
  public final ImageView playingItemCover;

  private PlayEpisodeCacheItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView downloadFinishBtn, @NonNull ImageView downloadSelectBtn,
      @NonNull ImageView downloadingBtn, @NonNull ProgressBar downloadingProgress,
      @NonNull ImageLoadView image, @NonNull CardView parentCard, @NonNull ImageView pauseBtn,
      @NonNull View shadowView, @NonNull FrameLayout stateFrame, @NonNull TextView title,
      @NonNull ImageView waitBtn, @NonNull View layerView, @NonNull ImageView lockImage,
      @NonNull LabelTypeImageView labelImage, @NonNull LottieAnimationView playingLottie,
      @NonNull ImageView playingItemCover) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.downloadFinishBtn = downloadFinishBtn;
    this.downloadSelectBtn = downloadSelectBtn;
    this.downloadingBtn = downloadingBtn;
    this.downloadingProgress = downloadingProgress;
    this.image = image;
    this.parentCard = parentCard;
    this.pauseBtn = pauseBtn;
    this.shadowView = shadowView;
    this.stateFrame = stateFrame;
    this.title = title;
    this.waitBtn = waitBtn;
    this.layerView = layerView;
    this.lockImage = lockImage;
    this.labelImage = labelImage;
    this.playingLottie = playingLottie;
    this.playingItemCover = playingItemCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayEpisodeCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayEpisodeCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false only lets a non-null parent supply layout params; the view is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.play_video_episode_cache_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayEpisodeCacheItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. If only label_image is absent, the fourteen children before
    // it are found, then the break leaves id as R.id.label_image and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.cartoon_item_delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_download_finish_btn;
      ImageView downloadFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadFinishBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_download_select_btn;
      ImageView downloadSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadSelectBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_downloading_btn;
      ImageView downloadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadingBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_downloading_pb;
      ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.cartoon_item_image;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.cartoon_item_parent;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.cartoon_item_pause_btn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.cartoon_item_state_fl;
      FrameLayout stateFrame = ViewBindings.findChildViewById(rootView, id);
      if (stateFrame == null) {
        break missingId;
      }

      id = R.id.cartoon_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cartoon_item_wait_btn;
      ImageView waitBtn = ViewBindings.findChildViewById(rootView, id);
      if (waitBtn == null) {
        break missingId;
      }

      id = R.id.item_layer_view;
      View layerView = ViewBindings.findChildViewById(rootView, id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.item_lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.playIngLottie;
      LottieAnimationView playingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playingLottie == null) {
        break missingId;
      }

      id = R.id.playing_item_Cover;
      ImageView playingItemCover = ViewBindings.findChildViewById(rootView, id);
      if (playingItemCover == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException here,
      // after every child lookup has already succeeded.
      return new PlayEpisodeCacheItemBinding((RelativeLayout) rootView, deleteBtn, downloadFinishBtn,
          downloadSelectBtn, downloadingBtn, downloadingProgress, image, parentCard, pauseBtn,
          shadowView, stateFrame, title, waitBtn, layerView, lockImage, labelImage, playingLottie,
          playingItemCover);
    }
    // getResourceName turns the failing int id into a package:id/name string; in the example above
    // the message ends in id/label_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
