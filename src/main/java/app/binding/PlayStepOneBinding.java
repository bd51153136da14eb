/*
 * Binds the first play step of the classroom screen: a video player, a star view, a background
 * image and an included top bar that has a binding of its own. inflate builds the layout and
 * passes the root to bind, or bind can be called on an existing root. bind looks up each child in
 * order and throws, naming the first missing id, before any binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV2;

public final class PlayStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RelativeLayout root itself, not a separate child; bind passes the same object for this
   * field and for getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GetStarView getStarView;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final VideoPlayerViewV2 playerView;

  /**
   * A nested binding, not a view, so the top bar's own views are reached through topBar's fields.
   */
  @NonNull
  public final ClassroomTopBarBinding topBar;

  private PlayStepOneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull GetStarView getStarView, @NonNull ImageView playAlphaBgView,
      @NonNull VideoPlayerViewV2 playerView, @NonNull ClassroomTopBarBinding topBar) {
    this.rootView = rootView;
    this.container = container;
    this.getStarView = getStarView;
    this.playAlphaBgView = playAlphaBgView;
    this.playerView = playerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root for bind; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_module_classroom_en_play_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayStepOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in the order shown, and id keeps the one in progress, so a break leaves the
    // missing id in it.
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

      id = R.id.rl_top_bar;
      // Looked up as a plain View, because the included top bar is wrapped in
      // ClassroomTopBarBinding below instead of being stored directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ClassroomTopBarBinding.bind always receives the
      // included root that was found.
      ClassroomTopBarBinding bindingTopBar = ClassroomTopBarBinding.bind(topBar);

      // A root that is not a RelativeLayout throws ClassCastException here, after every child
      // lookup has passed.
      RelativeLayout container = (RelativeLayout) rootView;

      return new PlayStepOneBinding((RelativeLayout) rootView, container, getStarView, playAlphaBgView,
          playerView, bindingTopBar);
    }
    // Turns the stored int id into its package:id/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
