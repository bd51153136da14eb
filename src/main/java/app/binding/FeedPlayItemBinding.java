/*
 * Binds a feed card that shows a video preview. inflate builds parent_template_feed_play_item and
 * hands its root to bind. bind collects ten required children by id in field order and takes the
 * root as the item layout. On success every public field holds a non-null view. On the first
 * missing id binding stops with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedPlayItemBinding implements ViewBinding {
  @NonNull
  private final com.zalnenia.client.phone.exposure.view.ExposureLinearLayout rootView;

  @NonNull
  public final CardView cardBackground;

  /**
   * Same object as rootView, so working through itemLayout or through getRoot affects one and the
   * same view.
   */
  @NonNull
  public final com.zalnenia.client.phone.exposure.view.ExposureLinearLayout itemLayout;

  @NonNull
  public final ImageLoadView poster;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final MoviePreviewPlayLoadingView loadingView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView playCount;

  /**
   * Typed as plain View, so the layout may use any widget class for this id and bind still accepts
   * it.
   */
  @NonNull
  public final View toDetailView;

  @NonNull
  public final FrameLayout videoArea;

  @NonNull
  public final ProgressBar videoProgress;

  private FeedPlayItemBinding(
      @NonNull com.zalnenia.client.phone.exposure.view.ExposureLinearLayout rootView,
      @NonNull CardView cardBackground,
      @NonNull com.zalnenia.client.phone.exposure.view.ExposureLinearLayout itemLayout,
      @NonNull ImageLoadView poster, @NonNull ImageView muteIcon,
      @NonNull MoviePreviewPlayLoadingView loadingView, @NonNull TextView labelText,
      @NonNull TextView movieName, @NonNull TextView playCount, @NonNull View toDetailView,
      @NonNull FrameLayout videoArea, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.itemLayout = itemLayout;
    this.poster = poster;
    this.muteIcon = muteIcon;
    this.loadingView = loadingView;
    this.labelText = labelText;
    this.movieName = movieName;
    this.playCount = playCount;
    this.toDetailView = toDetailView;
    this.videoArea = videoArea;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public com.zalnenia.client.phone.exposure.view.ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the card detached, and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the root added by hand when asked, so root is the card view. If a
    // parent is given but not attached to, it only supplies layout params.
    View root = inflater.inflate(R.layout.parent_template_feed_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPlayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvBg;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, and placed after the cvBg check. A root of the
      // wrong type therefore surfaces as ClassCastException only after cvBg has been found.
      com.zalnenia.client.phone.exposure.view.ExposureLinearLayout itemLayout = (com.zalnenia.client.phone.exposure.view.ExposureLinearLayout) rootView;

      id = R.id.ilvPoster;
      ImageLoadView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.ivMute;
      // The generic lookup is cast on assignment. A view with this id but not an ImageView throws
      // ClassCastException instead of the missing-view exception.
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MoviePreviewPlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvLabelStr;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.vToDetail;
      View toDetailView = ViewBindings.findChildViewById(rootView, id);
      if (toDetailView == null) {
        break missingId;
      }

      id = R.id.videoArea;
      FrameLayout videoArea = ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.videoProgress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Casts the root again to the same type already checked when itemLayout was assigned, so
      // this cast cannot fail here.
      return new FeedPlayItemBinding((com.zalnenia.client.phone.exposure.view.ExposureLinearLayout) rootView, cardBackground, itemLayout, poster, muteIcon, loadingView, labelText, movieName, playCount, toDetailView, videoArea, videoProgress);
    }
    // Example: with vToDetail missing, the seven lookups before it succeed and id holds
    // R.id.vToDetail. The message is "Missing required view with ID: " plus that id's full
    // resource name. videoArea and videoProgress are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
