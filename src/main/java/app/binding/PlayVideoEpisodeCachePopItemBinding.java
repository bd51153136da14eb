/*
 * Binds the parent_play_video_episode_cache_pop_item layout, a ConstraintLayout root with nine
 * required children: a cover image, a card, a shadow view, a title, two animation views, an
 * AppCompatTextView, a label image and a left area. The inflate methods build the tree and call
 * bind, which resolves the children in a fixed order and returns the binding only when all nine
 * exist. The first absent child ends the lookup with a NullPointerException carrying its resource
 * name. Several field names differ from their ids, so a renamed id has to be changed in bind,
 * where the ids are read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayVideoEpisodeCachePopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id cartoon_item_image, not to an id named image.
   */
  @NonNull
  public final ImageLoadView image;

  @NonNull
  public final CardView cartoonItemParent;

  /**
   * shadowView and leftArea are typed as plain View, so any view class under their ids satisfies
   * bind.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView downloadingLottie;

  @NonNull
  public final AppCompatTextView hadDownloaded;

  /**
   * Unlike ItemAppBcBinding, where label_image is a LabelTypeImageNewSizeView, here the view with
   * that id must be a LabelTypeImageView or bind throws ClassCastException.
   */
  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final View leftArea;

  /**
   * Bound to id playIngLottie, whose spelling differs from this field's name.
   */
  @NonNull
  public final LottieAnimationView playingLottie;

  private PlayVideoEpisodeCachePopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView image, @NonNull CardView cartoonItemParent,
      @NonNull View shadowView, @NonNull TextView title,
      @NonNull LottieAnimationView downloadingLottie, @NonNull AppCompatTextView hadDownloaded,
      @NonNull LabelTypeImageView labelImage, @NonNull View leftArea,
      @NonNull LottieAnimationView playingLottie) {
    this.rootView = rootView;
    this.image = image;
    this.cartoonItemParent = cartoonItemParent;
    this.shadowView = shadowView;
    this.title = title;
    this.downloadingLottie = downloadingLottie;
    this.hadDownloaded = hadDownloaded;
    this.labelImage = labelImage;
    this.leftArea = leftArea;
    this.playingLottie = playingLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoEpisodeCachePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoEpisodeCachePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the root is added to it by the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parent_play_video_episode_cache_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoEpisodeCachePopItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run from cartoon_item_image through playIngLottie; with title and label_image both
      // absent, the message names cartoon_item_title.
      id = R.id.cartoon_item_image;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.cartoon_item_parent;
      CardView cartoonItemParent = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemParent == null) {
        break missingId;
      }

      id = R.id.cartoon_item_shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.cartoon_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.downloadingLottie;
      // downloadingLottie and playingLottie are separate views under different ids.
      LottieAnimationView downloadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (downloadingLottie == null) {
        break missingId;
      }

      id = R.id.hadDownloaded;
      AppCompatTextView hadDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (hadDownloaded == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.leftArea;
      View leftArea = ViewBindings.findChildViewById(rootView, id);
      if (leftArea == null) {
        break missingId;
      }

      id = R.id.playIngLottie;
      LottieAnimationView playingLottie = ViewBindings.findChildViewById(rootView, id);
      if (playingLottie == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast also needs the layout root to be a
      // ConstraintLayout.
      return new PlayVideoEpisodeCachePopItemBinding((ConstraintLayout) rootView, image,
          cartoonItemParent, shadowView, title, downloadingLottie,
          hadDownloaded, labelImage, leftArea, playingLottie);
    }
    // id holds the last id assigned, which is the one whose lookup failed; getResourceName returns
    // it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
