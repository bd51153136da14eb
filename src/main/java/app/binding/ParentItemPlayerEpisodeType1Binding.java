/*
 * Gives typed references to the six child views of parent_item_player_episode_type1 under a
 * ConstraintLayout root. inflate produces the root and passes it to bind. bind finds each child by
 * ID, casts the root, and returns a binding only when every child is present; otherwise it throws
 * NullPointerException. The binding only keeps references; it sets no text, image or animation
 * state, so that comes from the code holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentItemPlayerEpisodeType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from ID episode_item_Recent, whose mixed case must be matched exactly in R.id.
   */
  @NonNull
  public final AppCompatTextView episodeItemRecent;

  @NonNull
  public final AppCompatTextView hadDownloaded;

  /**
   * Despite its name this is an AppCompatTextView, not an image view.
   */
  @NonNull
  public final AppCompatTextView labelImage;

  /**
   * A LottieAnimationView; the binding neither starts nor stops its animation.
   */
  @NonNull
  public final LottieAnimationView playIngLottie;

  @NonNull
  public final ImageLoadView playerInfoEpisodeImg;

  @NonNull
  public final AppCompatTextView playerInfoEpisodeTitle;

  private ParentItemPlayerEpisodeType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView episodeItemRecent, @NonNull AppCompatTextView hadDownloaded,
      @NonNull AppCompatTextView labelImage, @NonNull LottieAnimationView playIngLottie,
      @NonNull ImageLoadView playerInfoEpisodeImg,
      @NonNull AppCompatTextView playerInfoEpisodeTitle) {
    this.rootView = rootView;
    this.episodeItemRecent = episodeItemRecent;
    this.hadDownloaded = hadDownloaded;
    this.labelImage = labelImage;
    this.playIngLottie = playIngLottie;
    this.playerInfoEpisodeImg = playerInfoEpisodeImg;
    this.playerInfoEpisodeTitle = playerInfoEpisodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemPlayerEpisodeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemPlayerEpisodeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.parent_item_player_episode_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemPlayerEpisodeType1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order; with several children missing, only the first in this order is
      // named.
      id = R.id.episode_item_Recent;
      AppCompatTextView episodeItemRecent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemRecent == null) {
        break missingId;
      }

      id = R.id.had_downloaded;
      AppCompatTextView hadDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (hadDownloaded == null) {
        break missingId;
      }

      id = R.id.labelImage;
      AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.playIngLottie;
      LottieAnimationView playIngLottie = ViewBindings.findChildViewById(rootView, id);
      if (playIngLottie == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeImg;
      ImageLoadView playerInfoEpisodeImg = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeImg == null) {
        break missingId;
      }

      id = R.id.playerInfoEpisodeTitle;
      AppCompatTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeTitle == null) {
        break missingId;
      }

      // The cast runs after all six lookups, so a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new ParentItemPlayerEpisodeType1Binding((ConstraintLayout) rootView, episodeItemRecent,
          hadDownloaded, labelImage, playIngLottie, playerInfoEpisodeImg, playerInfoEpisodeTitle);
    }
    // e.g. had_downloaded missing: episode_item_Recent passes, id is R.id.had_downloaded at the
    // break, and labelImage and later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
