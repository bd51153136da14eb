/*
 * Wraps one inflated view_follow_animation_layout: a ConstraintLayout root, exposed again as
 * container, holding a LottieAnimationView. Both inflate overloads end in bind, which needs only
 * that animation view to be found by ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ViewFollowAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView followAnimView;

  private ViewFollowAnimationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView followAnimView) {
    this.rootView = rootView;
    this.container = container;
    this.followAnimView = followAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root, not parent; the root is then attached by hand,
    // requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_follow_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowAnimationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // container is the root itself, cast before the lookup, so a root of another type throws
      // ClassCastException before the animation view is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The ID is follow_anim_view while the field is followAnimView, so a missing view is
      // reported under the ID name, ending in id/follow_anim_view.
      id = R.id.follow_anim_view;
      LottieAnimationView followAnimView = ViewBindings.findChildViewById(rootView, id);
      if (followAnimView == null) {
        break missingId;
      }

      return new ViewFollowAnimationLayoutBinding((ConstraintLayout) rootView, container,
          followAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
