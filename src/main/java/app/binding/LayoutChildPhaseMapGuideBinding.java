/*
 * Collects the seventeen views of the layout_child_phase_map_guide layout into one object. inflate
 * adds the layout's contents straight into a caller-supplied parent and then binds against that
 * parent, so the parent becomes the binding's root instead of a newly created view. bind can also
 * be called on any view that already contains these children. It checks each id in turn and throws
 * on the first one missing. bind creates and changes no views; it only finds views and stores
 * references to them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class LayoutChildPhaseMapGuideBinding implements ViewBinding {
  /**
   * Typed as plain View because it is either the parent given to inflate or whatever view was
   * given to bind; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameLuckyDrawGuideContent;

  @NonNull
  public final FrameLayout frameStepOneNext;

  @NonNull
  public final FrameLayout frameTopContent;

  @NonNull
  public final ImageLoadView ipAvatar;

  @NonNull
  public final ImageView ivLuckyDraw;

  @NonNull
  public final ImageView ivPhaseChange;

  @NonNull
  public final LottieAnimationView koalaGuideLottie;

  @NonNull
  public final LinearLayout lineaPhase;

  @NonNull
  public final LinearLayout lineaProgress;

  @NonNull
  public final ProgressBar phaseProgress;

  @NonNull
  public final RelativeLayout relateTopContent;

  @NonNull
  public final TypefaceTextView tvCustomName;

  @NonNull
  public final TypefaceTextView tvLearnProgress;

  @NonNull
  public final TypefaceTextView tvLuckyDrawGuide;

  @NonNull
  public final TypefaceTextView tvNextOne;

  @NonNull
  public final TypefaceTextView tvNextOneNumber;

  @NonNull
  public final TypefaceTextView tvPhase;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup has returned a non-null view.
   */
  private LayoutChildPhaseMapGuideBinding(@NonNull View rootView,
      @NonNull FrameLayout frameLuckyDrawGuideContent, @NonNull FrameLayout frameStepOneNext,
      @NonNull FrameLayout frameTopContent, @NonNull ImageLoadView ipAvatar,
      @NonNull ImageView ivLuckyDraw, @NonNull ImageView ivPhaseChange,
      @NonNull LottieAnimationView koalaGuideLottie, @NonNull LinearLayout lineaPhase,
      @NonNull LinearLayout lineaProgress, @NonNull ProgressBar phaseProgress,
      @NonNull RelativeLayout relateTopContent, @NonNull TypefaceTextView tvCustomName,
      @NonNull TypefaceTextView tvLearnProgress, @NonNull TypefaceTextView tvLuckyDrawGuide,
      @NonNull TypefaceTextView tvNextOne, @NonNull TypefaceTextView tvNextOneNumber,
      @NonNull TypefaceTextView tvPhase) {
    this.rootView = rootView;
    this.frameLuckyDrawGuideContent = frameLuckyDrawGuideContent;
    this.frameStepOneNext = frameStepOneNext;
    this.frameTopContent = frameTopContent;
    this.ipAvatar = ipAvatar;
    this.ivLuckyDraw = ivLuckyDraw;
    this.ivPhaseChange = ivPhaseChange;
    this.koalaGuideLottie = koalaGuideLottie;
    this.lineaPhase = lineaPhase;
    this.lineaProgress = lineaProgress;
    this.phaseProgress = phaseProgress;
    this.relateTopContent = relateTopContent;
    this.tvCustomName = tvCustomName;
    this.tvLearnProgress = tvLearnProgress;
    this.tvLuckyDrawGuide = tvLuckyDrawGuide;
    this.tvNextOne = tvNextOne;
    this.tvNextOneNumber = tvNextOneNumber;
    this.tvPhase = tvPhase;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the two-argument LayoutInflater.inflate attaches the layout's
   * children to it. Calling this twice on the same parent adds a second copy of those children.
   */
  @NonNull
  public static LayoutChildPhaseMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_child_phase_map_guide, parent);
    // bind searches under parent, so it sees the views just added together with any children the
    // parent already held.
    return bind(parent);
  }

  @NonNull
  public static LayoutChildPhaseMapGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup below must succeed before the next runs. For example, if only frameStepOneNext
      // and tvPhase are absent, the block exits at the second lookup and the exception names
      // frameStepOneNext.
      id = R.id.frameLuckyDrawGuideContent;
      FrameLayout frameLuckyDrawGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLuckyDrawGuideContent == null) {
        break missingId;
      }

      id = R.id.frameStepOneNext;
      FrameLayout frameStepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (frameStepOneNext == null) {
        break missingId;
      }

      id = R.id.frameTopContent;
      FrameLayout frameTopContent = ViewBindings.findChildViewById(rootView, id);
      if (frameTopContent == null) {
        break missingId;
      }

      id = R.id.ipAvatar;
      ImageLoadView ipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ipAvatar == null) {
        break missingId;
      }

      id = R.id.ivLuckyDraw;
      ImageView ivLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDraw == null) {
        break missingId;
      }

      id = R.id.ivPhaseChange;
      ImageView ivPhaseChange = ViewBindings.findChildViewById(rootView, id);
      if (ivPhaseChange == null) {
        break missingId;
      }

      // Only finds the Lottie animation view; bind loads and starts no animation, so the caller
      // must do both.
      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottie == null) {
        break missingId;
      }

      id = R.id.lineaPhase;
      LinearLayout lineaPhase = ViewBindings.findChildViewById(rootView, id);
      if (lineaPhase == null) {
        break missingId;
      }

      id = R.id.lineaProgress;
      LinearLayout lineaProgress = ViewBindings.findChildViewById(rootView, id);
      if (lineaProgress == null) {
        break missingId;
      }

      id = R.id.phaseProgress;
      ProgressBar phaseProgress = ViewBindings.findChildViewById(rootView, id);
      if (phaseProgress == null) {
        break missingId;
      }

      id = R.id.relateTopContent;
      RelativeLayout relateTopContent = ViewBindings.findChildViewById(rootView, id);
      if (relateTopContent == null) {
        break missingId;
      }

      id = R.id.tvCustomName;
      TypefaceTextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tvLearnProgress;
      TypefaceTextView tvLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgress == null) {
        break missingId;
      }

      id = R.id.tvLuckyDrawGuide;
      TypefaceTextView tvLuckyDrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawGuide == null) {
        break missingId;
      }

      id = R.id.tvNextOne;
      TypefaceTextView tvNextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOne == null) {
        break missingId;
      }

      id = R.id.tvNextOneNumber;
      TypefaceTextView tvNextOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TypefaceTextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. rootView is stored as given, so any View
      // subtype is accepted as the root.
      return new LayoutChildPhaseMapGuideBinding(rootView, frameLuckyDrawGuideContent,
          frameStepOneNext, frameTopContent, ipAvatar, ivLuckyDraw, ivPhaseChange,
          koalaGuideLottie, lineaPhase, lineaProgress, phaseProgress, relateTopContent,
          tvCustomName, tvLearnProgress, tvLuckyDrawGuide, tvNextOne, tvNextOneNumber, tvPhase);
    }
    // Only a break out of the block reaches here, with id still holding the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
