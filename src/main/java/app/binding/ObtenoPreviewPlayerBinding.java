package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.course.obteno.player.view.StepPlayerView;

/**
 * Holds the views of the obteno preview player layout. Instances come only from inflate or bind,
 * and bind throws on a missing view, so previewVideoView is never null.
 */
public final class ObtenoPreviewPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StepPlayerView previewVideoView;

  private ObtenoPreviewPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StepPlayerView previewVideoView) {
    this.rootView = rootView;
    this.previewVideoView = previewVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObtenoPreviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObtenoPreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so bind receives this layout's root rather than
    // parent. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_course_obteno_preview_player, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObtenoPreviewPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.previewVideoView;
      StepPlayerView previewVideoView = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      return new ObtenoPreviewPlayerBinding((ConstraintLayout) rootView, previewVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
