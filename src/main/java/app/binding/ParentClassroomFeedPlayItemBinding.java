/*
 * Binds parent_classroom_feed_play_item, a LinearLayout whose descendants include a card, a poster
 * image, a mute icon, a loading view, two text views, a video container and a progress bar.
 * inflate builds the tree and passes the root to bind. bind looks up each child id and either
 * returns a binding or throws a NullPointerException naming the first missing id. The root
 * LinearLayout is stored twice: as the private root returned by getRoot and as the public content
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ParentClassroomFeedPlayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBackground;

  /**
   * The same object as getRoot() returns, so changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageLoadView ilvPoster;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final MoviePreviewPlayLoadingView loadingView;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final FrameLayout videoArea;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Receives the root twice, as rootView and as content. Several parameters share a type (two
   * TextViews, two LinearLayouts), so their order must match the call in bind.
   */
  private ParentClassroomFeedPlayItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBackground, @NonNull LinearLayout content,
      @NonNull ImageLoadView ilvPoster, @NonNull ImageView ivMute,
      @NonNull MoviePreviewPlayLoadingView loadingView, @NonNull TextView tvMovieName,
      @NonNull TextView tvPlayCount, @NonNull FrameLayout videoArea,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.content = content;
    this.ilvPoster = ilvPoster;
    this.ivMute = ivMute;
    this.loadingView = loadingView;
    this.tvMovieName = tvMovieName;
    this.tvPlayCount = tvPlayCount;
    this.videoArea = videoArea;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassroomFeedPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassroomFeedPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Adding the root by hand keeps the returned view the
    // LinearLayout root rather than the parent, and a null parent with attachToParent set to true
    // throws from addView.
    View root = inflater.inflate(R.layout.parent_classroom_feed_play_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassroomFeedPlayItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id cvBg fills the field cardBackground; field and id names differ here.
      id = R.id.cvBg;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants and could not return the root itself. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.ilvPoster;
      ImageLoadView ilvPoster = ViewBindings.findChildViewById(rootView, id);
      if (ilvPoster == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MoviePreviewPlayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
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

      // content is passed as both the root and the content field, so the two refer to the same
      // view.
      return new ParentClassroomFeedPlayItemBinding(content, cardBackground,
          content, ilvPoster, ivMute, loadingView, tvMovieName, tvPlayCount, videoArea,
          videoProgress);
    }
    // For example, if videoArea is missing, the message ends in id/videoArea. The lookups after it
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
