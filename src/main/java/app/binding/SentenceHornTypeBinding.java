/*
 * Binds the sentence horn item layout: a ConstraintLayout root holding two Lottie animation views.
 * inflate creates the layout and hands it to bind, which checks that both animation views exist
 * before constructing the object. The container field is the root itself, so only two ids are
 * actually looked up.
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

public final class SentenceHornTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final LottieAnimationView recordLottie;

  private SentenceHornTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LottieAnimationView playLottie,
      @NonNull LottieAnimationView recordLottie) {
    this.rootView = rootView;
    this.container = container;
    this.playLottie = playLottie;
    this.recordLottie = recordLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentenceHornTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentenceHornTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params only; addView below attaches it when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sentecn_horn_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentenceHornTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of another type throws
      // ClassCastException instead of the missing-view message. No break can occur before id's
      // first assignment below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.playLottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.recordLottie;
      LottieAnimationView recordLottie = ViewBindings.findChildViewById(rootView, id);
      if (recordLottie == null) {
        break missingId;
      }

      return new SentenceHornTypeBinding((ConstraintLayout) rootView, container, playLottie,
          recordLottie);
    }
    // For example, if playLottie is missing, recordLottie is never searched and the message names
    // playLottie's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
