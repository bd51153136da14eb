/*
 * Wraps a progress dialog layout with a FrameLayout root holding a close image, a Lottie loading
 * animation and a tip title. inflate builds the tree from one layout, and bind finds the three
 * children by id before wrapping them. The first missing child aborts bind with a
 * NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ShootProgressDialogBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView tipTitle;

  /**
   * Reached only through bind, after all three lookups returned non-null.
   */
  private ShootProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loadingAnimation = loadingAnimation;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShootProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShootProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies matching layout params for the root. The attach decision is made separately
    // below.
    View root = inflater.inflate(R.layout.dialog_shoot_progress_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShootProgressDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // Each miss breaks here with id set to the failed lookup. Only a full pass reaches the return
    // inside.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The view under loadingLottie must be a Lottie animation view, or the assignment throws
      // ClassCastException.
      id = R.id.loadingLottie;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ShootProgressDialogBinding((FrameLayout) rootView, closeButton, loadingAnimation,
          tipTitle);
    }
    // Converts the failing id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
