/*
 * Binds the course play screen: a star view, an alpha background image, a video player and an
 * included top bar, wrapped together with the root. inflate always defers to bind, which either
 * returns a complete binding or throws naming the first view it could not find. The top bar is
 * handed to its own binding class to resolve its children, and widgetRoot is the root itself
 * rather than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoursePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GetStarView getStarView;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final VideoPlayerViewV2 playerView;

  /**
   * A nested binding rather than a view; the top bar's children are reached through its own
   * fields.
   */
  @NonNull
  public final ClassroomTopBarBinding topBar;

  /**
   * The same object as the private root, exposed as a public field; bind sets it by casting the
   * root, not by lookup.
   */
  @NonNull
  public final RelativeLayout widgetRoot;

  private CoursePlayBinding(@NonNull RelativeLayout rootView, @NonNull GetStarView getStarView,
      @NonNull ImageView playAlphaBgView, @NonNull VideoPlayerViewV2 playerView,
      @NonNull ClassroomTopBarBinding topBar, @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.getStarView = getStarView;
    this.playAlphaBgView = playAlphaBgView;
    this.playerView = playerView;
    this.topBar = topBar;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_activity_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.get_star_view;
      GetStarView getStarView = ViewBindings.findChildViewById(rootView, id);
      if (getStarView == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoPlayerViewV2 playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout;
      // ClassroomTopBarBinding.bind then resolves that layout's children.
      id = R.id.rl_top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ClassroomTopBarBinding binding_topBar = ClassroomTopBarBinding.bind(topBar);

      // No lookup and no id change: the root itself is this field, so it cannot be missing, but it
      // must be a RelativeLayout.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      return new CoursePlayBinding((RelativeLayout) rootView, getStarView, playAlphaBgView,
          playerView, binding_topBar, widgetRoot);
    }
    // id still holds the lookup that failed, e.g. R.id.player_view if only the player is missing,
    // and getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
