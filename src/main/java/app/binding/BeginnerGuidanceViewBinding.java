/*
 * Wraps the views of the beginner guidance player layout so callers reach them through typed final
 * fields instead of repeated lookups. inflate adds the layout's views straight into the given
 * parent and then passes that same parent to bind, so the parent becomes the binding's root. bind
 * looks up each required child by id in a fixed order and builds the binding only when all eight
 * are found. The first one missing ends the lookup with a NullPointerException naming its
 * resource. Fields are set once in the private constructor and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.BeginnerGuidanceVideoProgressView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.BeginnerGuidancePlayerTopView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeginnerGuidanceViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView completeImage;

  @NonNull
  public final ImageView playAgainButton;

  @NonNull
  public final BeginnerGuidanceVideoProgressView playerControllerView;

  @NonNull
  public final PlayerErrorView playerErrorView;

  @NonNull
  public final PlayerGestureView playerGestureView;

  @NonNull
  public final MoviePreviewPlayLoadingView playerLoadingView;

  @NonNull
  public final BeginnerGuidancePlayerTopView playerTopView;

  @NonNull
  public final ZalneniaVideoView videoView;

  private BeginnerGuidanceViewBinding(@NonNull View rootView,
      @NonNull ImageLoadView completeImage, @NonNull ImageView playAgainButton,
      @NonNull BeginnerGuidanceVideoProgressView playerControllerView,
      @NonNull PlayerErrorView playerErrorView, @NonNull PlayerGestureView playerGestureView,
      @NonNull MoviePreviewPlayLoadingView playerLoadingView,
      @NonNull BeginnerGuidancePlayerTopView playerTopView, @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.completeImage = completeImage;
    this.playAgainButton = playAgainButton;
    this.playerControllerView = playerControllerView;
    this.playerErrorView = playerErrorView;
    this.playerGestureView = playerGestureView;
    this.playerLoadingView = playerLoadingView;
    this.playerTopView = playerTopView;
    this.videoView = videoView;
  }

  /**
   * Returns the stored root as is; for a binding made by inflate this is the parent argument
   * itself, so detaching the root detaches the caller's own container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument LayoutInflater.inflate attaches the inflated
   * views to it, and bind then searches the parent for them.
   */
  @NonNull
  public static BeginnerGuidanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time; the
    // message "parent" names the bad argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.beginner_guidance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BeginnerGuidanceViewBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control breaks out of the block, id
    // still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.complete_img;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view there has the id.
      ImageLoadView completeImage = ViewBindings.findChildViewById(rootView, id);
      if (completeImage == null) {
        break missingId;
      }

      id = R.id.play_again_btn;
      ImageView playAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (playAgainButton == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      BeginnerGuidanceVideoProgressView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.player_error_view;
      PlayerErrorView playerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorView == null) {
        break missingId;
      }

      id = R.id.player_gesture_view;
      PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
      if (playerGestureView == null) {
        break missingId;
      }

      id = R.id.player_loading_view;
      MoviePreviewPlayLoadingView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingView == null) {
        break missingId;
      }

      id = R.id.player_top_view;
      BeginnerGuidancePlayerTopView playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      id = R.id.video_view;
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new BeginnerGuidanceViewBinding(rootView, completeImage, playAgainButton,
          playerControllerView, playerErrorView, playerGestureView, playerLoadingView,
          playerTopView, videoView);
    }
    // Example: if play_again_btn is absent, the block breaks with id equal to R.id.play_again_btn
    // and the message ends with that resource's full name, such as "<package>:id/play_again_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
