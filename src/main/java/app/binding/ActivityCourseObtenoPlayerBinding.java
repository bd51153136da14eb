/*
 * Holds direct references to the root ConstraintLayout of activity_course_obteno_player and three
 * views found beneath it. Both inflate overloads funnel into bind, which looks the ids up in order
 * and either hands the views to the private constructor or throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepAlertView;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerView;

/**
 * Binding for activity_course_obteno_player. The background image, alert view and player view
 * must all exist, or bind throws.
 */
public final class ActivityCourseObtenoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playAlphaBgView;

  /**
   * The same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under R.id.stepAlertLayout, which differs from the field name, so renaming that id in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final StepAlertView stepAlertView;

  @NonNull
  public final StepPlayerView stepVideoView;

  private ActivityCourseObtenoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playAlphaBgView, @NonNull ConstraintLayout container,
      @NonNull StepAlertView stepAlertView, @NonNull StepPlayerView stepVideoView) {
    this.rootView = rootView;
    this.playAlphaBgView = playAlphaBgView;
    this.container = container;
    this.stepAlertView = stepAlertView;
    this.stepVideoView = stepVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseObtenoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the result is the layout's own root. A true attachToParent then adds it
   * to parent, which must not be null in that case.
   */
  @NonNull
  public static ActivityCourseObtenoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_obteno_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseObtenoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      // Cast after the background lookup. A root that is not a ConstraintLayout but has
      // play_alpha_bg_view throws ClassCastException here; one lacking that child gets the
      // missing-view exception instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.stepAlertLayout;
      StepAlertView stepAlertView = ViewBindings.findChildViewById(rootView, id);
      if (stepAlertView == null) {
        break missingId;
      }

      id = R.id.stepVideoView;
      StepPlayerView stepVideoView = ViewBindings.findChildViewById(rootView, id);
      if (stepVideoView == null) {
        break missingId;
      }

      return new ActivityCourseObtenoPlayerBinding((ConstraintLayout) rootView, playAlphaBgView,
          container, stepAlertView, stepVideoView);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
