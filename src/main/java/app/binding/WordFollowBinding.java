/*
 * Binds R.layout.fragment_word_follow, whose RelativeLayout root holds three LottieAnimationView
 * children. inflate creates the view tree and passes its root to bind, which resolves the three
 * animations by ID in order. It returns an instance only when all three are present and otherwise
 * throws a NullPointerException with the first missing ID's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class WordFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView connectAnimation;

  @NonNull
  public final LottieAnimationView conventionalGuideAnimation;

  @NonNull
  public final LottieAnimationView guideAnimation;

  private WordFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView connectAnimation,
      @NonNull LottieAnimationView conventionalGuideAnimation,
      @NonNull LottieAnimationView guideAnimation) {
    this.rootView = rootView;
    this.connectAnimation = connectAnimation;
    this.conventionalGuideAnimation = conventionalGuideAnimation;
    this.guideAnimation = guideAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordFollowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.connect_animation;
      LottieAnimationView connectAnimation = ViewBindings.findChildViewById(rootView, id);
      if (connectAnimation == null) {
        break missingId;
      }

      id = R.id.conventional_guide_animation;
      // If connect_animation exists but conventional_guide_animation does not, id now holds the
      // latter, guide_animation is never searched, and the message names
      // conventional_guide_animation.
      LottieAnimationView conventionalGuideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (conventionalGuideAnimation == null) {
        break missingId;
      }

      id = R.id.guide_animation;
      LottieAnimationView guideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guideAnimation == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new WordFollowBinding((RelativeLayout) rootView, connectAnimation,
          conventionalGuideAnimation, guideAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
