/*
 * Wraps one episode row of the player list, with a ConstraintLayout root holding three
 * AppCompatTextView labels, a Lottie animation view, an episode image and an IndentedTextView
 * title. Both inflate overloads end in bind. Bind resolves the six children in a fixed order and
 * constructs the binding only when every one is found, so a row built from it can update any of
 * these views without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentItemPlayerEpisodeType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView episodeItemRecent;

  @NonNull
  public final AppCompatTextView hadDownloaded;

  @NonNull
  public final AppCompatTextView labelImage;

  @NonNull
  public final LottieAnimationView playIngLottie;

  @NonNull
  public final ImageLoadView playerInfoEpisodeImg;

  @NonNull
  public final IndentedTextView playerInfoEpisodeTitle;

  private ParentItemPlayerEpisodeType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView episodeItemRecent, @NonNull AppCompatTextView hadDownloaded,
      @NonNull AppCompatTextView labelImage, @NonNull LottieAnimationView playIngLottie,
      @NonNull ImageLoadView playerInfoEpisodeImg,
      @NonNull IndentedTextView playerInfoEpisodeTitle) {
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
  public static ParentItemPlayerEpisodeType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemPlayerEpisodeType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the root is attached only by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_item_player_episode_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemPlayerEpisodeType2Binding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the break leaves this block with id naming that view. Only the
    // earliest missing child in this sequence is reported.
    missingId: {
      // The entry name keeps its capital letter, episode_item_Recent, while the field is
      // episodeItemRecent.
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
      // The view is looked up as LottieAnimationView, so a view of another type under this id
      // fails the generic assignment with ClassCastException rather than returning null.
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
      IndentedTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The layout root must be a
      // ConstraintLayout for this cast to succeed.
      return new ParentItemPlayerEpisodeType2Binding((ConstraintLayout) rootView,
          episodeItemRecent, hadDownloaded, labelImage, playIngLottie, playerInfoEpisodeImg,
          playerInfoEpisodeTitle);
    }
    // getResourceName turns the remaining id into its package:id/entry name, so a missing title
    // gives a message ending in id/playerInfoEpisodeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
