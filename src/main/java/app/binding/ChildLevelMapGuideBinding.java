/*
 * Binds the layout_child_level_map_guide layout, whose contents are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's views to
 * parent and then runs bind on parent itself. The binding's root is therefore the caller's
 * container, and every field is found among that container's descendants. bind checks eight
 * required views in field order and fails on the first missing one; the resulting fields stay
 * fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

public final class ChildLevelMapGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final RelativeLayout guideContainer;

  @NonNull
  public final LottieAnimationView handHintLottie;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView phaseLottie;

  @NonNull
  public final LottieAnimationView startLottie;

  @NonNull
  public final TypefaceTextView phaseText;

  @NonNull
  public final TypefaceTextView progressText;

  private ChildLevelMapGuideBinding(@NonNull View rootView, @NonNull FrameLayout frameParent,
      @NonNull RelativeLayout guideContainer, @NonNull LottieAnimationView handHintLottie,
      @NonNull LottieAnimationView lottieView, @NonNull LottieAnimationView phaseLottie,
      @NonNull LottieAnimationView startLottie, @NonNull TypefaceTextView phaseText,
      @NonNull TypefaceTextView progressText) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.guideContainer = guideContainer;
    this.handHintLottie = handHintLottie;
    this.lottieView = lottieView;
    this.phaseLottie = phaseLottie;
    this.startLottie = startLottie;
    this.phaseText = phaseText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLevelMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form here: a null parent throws NullPointerException with the message
    // parent before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they are already in the
    // tree when bind searches it.
    inflater.inflate(R.layout.layout_child_level_map_guide, parent);
    // The views now live under parent, so parent is the root handed to bind and later returned by
    // getRoot.
    return bind(parent);
  }

  @NonNull
  public static ChildLevelMapGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first id not found stops the search. With startLottie missing, for example, id holds
    // R.id.startLottie, frameParent through phaseLottie have already been found, and the two text
    // views are never looked up.
    missingId: {
      id = R.id.frameParent;
      FrameLayout frameParent = ViewBindings.findChildViewById(rootView, id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.guide_container;
      RelativeLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.handHintLottie;
      LottieAnimationView handHintLottie = ViewBindings.findChildViewById(rootView, id);
      if (handHintLottie == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.phaseLottie;
      LottieAnimationView phaseLottie = ViewBindings.findChildViewById(rootView, id);
      if (phaseLottie == null) {
        break missingId;
      }

      id = R.id.startLottie;
      LottieAnimationView startLottie = ViewBindings.findChildViewById(rootView, id);
      if (startLottie == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TypefaceTextView phaseText = ViewBindings.findChildViewById(rootView, id);
      if (phaseText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TypefaceTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new ChildLevelMapGuideBinding(rootView, frameParent, guideContainer, handHintLottie,
          lottieView, phaseLottie, startLottie, phaseText, progressText);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message; an
    // id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
