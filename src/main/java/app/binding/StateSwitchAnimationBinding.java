/*
 * Binds the view_state_switch_animation layout inside a FrameLayout root. It holds a Lottie
 * animation view and two static images, one for the selected state and one for the unselected
 * state. inflate creates the tree and forwards its root to bind, which resolves the three children
 * and returns the holder. Callers get all three views at once; the binding itself does not switch
 * between them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class StateSwitchAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView staticSelectedImage;

  @NonNull
  public final ImageView staticUnselectedImage;

  private StateSwitchAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ImageView staticSelectedImage, @NonNull ImageView staticUnselectedImage) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.staticSelectedImage = staticSelectedImage;
    this.staticUnselectedImage = staticUnselectedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSwitchAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSwitchAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. Attaching happens next only when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.view_state_switch_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSwitchAnimationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is static selected, static unselected, then the Lottie view, which differs from
    // the constructor's argument order. The first one missing decides which id is reported, e.g.
    // if both images are missing, only iv_static_selected is named.
    missingId: {
      id = R.id.iv_static_selected;
      ImageView staticSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (staticSelectedImage == null) {
        break missingId;
      }

      id = R.id.iv_static_unselected;
      ImageView staticUnselectedImage = ViewBindings.findChildViewById(rootView, id);
      if (staticUnselectedImage == null) {
        break missingId;
      }

      id = R.id.lav_lottie_animation;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new StateSwitchAnimationBinding((FrameLayout) rootView, lottieAnimationView,
          staticSelectedImage, staticUnselectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
