/*
 * Holds typed references to the views of the parent_classroom_video_view layout, which is inflated
 * straight into a caller-supplied parent rather than producing a root of its own. inflate adds the
 * layout's views to that parent and then passes the same parent to bind, so getRoot returns the
 * parent. bind looks up the eight required ids in a fixed order and builds the binding only when
 * all are found. The first absent id ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerDevicesWarningViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerErrorViewV2;
import com.zalnenia.client.phone.widget.BeginnerGuidanceVideoProgressView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class ClassroomVideoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any View as root and never casts it; after inflate it
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BeginnerGuidanceVideoProgressView playerControllerView;

  @NonNull
  public final PlayerDevicesWarningViewV2 playerDevicesWarningView;

  @NonNull
  public final PlayerErrorViewV2 playerErrorView;

  @NonNull
  public final MoviePreviewPlayLoadingView playerLoadingView;

  @NonNull
  public final LinearLayout playerTopView;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ZalneniaVideoView videoView;

  private ClassroomVideoViewBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull BeginnerGuidanceVideoProgressView playerControllerView,
      @NonNull PlayerDevicesWarningViewV2 playerDevicesWarningView,
      @NonNull PlayerErrorViewV2 playerErrorView,
      @NonNull MoviePreviewPlayLoadingView playerLoadingView,
      @NonNull LinearLayout playerTopView, @NonNull TextView videoName,
      @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playerControllerView = playerControllerView;
    this.playerDevicesWarningView = playerDevicesWarningView;
    this.playerErrorView = playerErrorView;
    this.playerLoadingView = playerLoadingView;
    this.playerTopView = playerTopView;
    this.videoName = videoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views must be placed inside an
   * existing group. A null parent fails at once with a NullPointerException whose message is
   * "parent".
   */
  @NonNull
  public static ClassroomVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already inside
    // parent before bind searches it.
    inflater.inflate(R.layout.parent_classroom_video_view, parent);
    // Binds against parent rather than against a separate inflated root, since the views now sit
    // directly under parent.
    return bind(parent);
  }

  /**
   * Works on any view that already contains the required ids, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static ClassroomVideoViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id and then tests the result; a null result leaves the block early and skips
    // every later lookup.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the views inside rootView and returns null when no view has the
      // id.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      BeginnerGuidanceVideoProgressView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.player_devices_warning_view;
      PlayerDevicesWarningViewV2 playerDevicesWarningView = ViewBindings.findChildViewById(rootView, id);
      if (playerDevicesWarningView == null) {
        break missingId;
      }

      id = R.id.player_error_view;
      PlayerErrorViewV2 playerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorView == null) {
        break missingId;
      }

      id = R.id.player_loading_view;
      MoviePreviewPlayLoadingView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingView == null) {
        break missingId;
      }

      id = R.id.player_top_view;
      LinearLayout playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_view;
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the binding is null.
      return new ClassroomVideoViewBinding(rootView, backButton, playerControllerView,
          playerDevicesWarningView, playerErrorView, playerLoadingView, playerTopView, videoName,
          videoView);
    }
    // Example: if video_name is absent, id still equals R.id.video_name here, and the message is
    // "Missing required view with ID: " followed by a name of the form package:id/video_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
