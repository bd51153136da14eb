/*
 * Holds typed references to a screen rooted at a ConstraintLayout with an ImageView and a
 * LottieAnimationView. bind checks the two children by id, exposes the root a second time as
 * splashContainerId, and returns the binding or throws naming the first missing id. Views are
 * found once, so later code reads these fields instead of searching the tree again.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Same ConstraintLayout as rootView and getRoot(); no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout splashContainerId;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVolume,
      @NonNull LottieAnimationView lottie, @NonNull ConstraintLayout splashContainerId) {
    this.rootView = rootView;
    this.ivVolume = ivVolume;
    this.lottie = lottie;
    this.splashContainerId = splashContainerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.ivVolume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.lottie;
      // A view with this id that is not a LottieAnimationView throws ClassCastException on this
      // generic assignment rather than the missing-view error.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the view for the container field is
      // obtained by casting the root.
      ConstraintLayout splashContainerId = (ConstraintLayout) rootView;

      return new SplashBinding((ConstraintLayout) rootView, ivVolume, lottie,
          splashContainerId);
    }
    // If ivVolume is found but lottie is missing, id equals R.id.lottie and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
