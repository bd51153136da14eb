/*
 * Binds the eighteen views of the layout_today_recommend_guide layout: four guide step containers,
 * several image buttons, a progress bar, a RecyclerView and two custom views. inflate attaches the
 * layout's children to a required parent and binds against that parent, making it the root. bind
 * can also be pointed at any view that already contains the children. bind resolves each id in a
 * fixed order and either returns a binding with all eighteen references set or throws for the
 * first id it cannot find, so a caller never receives a partly filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.NextPhaseLockView;

import java.util.Objects;

public final class LayoutTodayRecommendGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coreWordBtGuide;

  @NonNull
  public final ImageView brateRioBtGuide;

  @NonNull
  public final FrameLayout guideParentStepFour;

  @NonNull
  public final FrameLayout guideParentStepOne;

  @NonNull
  public final FrameLayout guideParentStepThree;

  /**
   * Steps one, three and four use FrameLayout containers, but step two uses a RelativeLayout. The
   * lookup infers its type from this variable, so a view of another class under this id throws
   * ClassCastException at assignment, not the missing-view error.
   */
  @NonNull
  public final RelativeLayout guideParentStepTwo;

  @NonNull
  public final FrameLayout guideStepHint;

  @NonNull
  public final TypefaceTextView guideStepNum;

  @NonNull
  public final TypefaceTextView guideStepTitle;

  @NonNull
  public final LottieAnimationView koalaGuideLottieGuide;

  @NonNull
  public final LinearLayout lineaContainerStepThree;

  @NonNull
  public final BrateRioModeSwitchView modeSwitchModeGuide;

  @NonNull
  public final NextPhaseLockView nextPhaseLockViewGuide;

  @NonNull
  public final ImageView parentBtGuide;

  @NonNull
  public final ProgressBar progressLearnGuide;

  /**
   * bind sets no adapter and no layout manager on this list, so it shows nothing until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewGuide;

  @NonNull
  public final ImageView shipBtGuide;

  @NonNull
  public final TypefaceTextView tvCurrentPhaseGuide;

  private LayoutTodayRecommendGuideBinding(@NonNull View rootView,
      @NonNull ImageView coreWordBtGuide, @NonNull ImageView brateRioBtGuide,
      @NonNull FrameLayout guideParentStepFour, @NonNull FrameLayout guideParentStepOne,
      @NonNull FrameLayout guideParentStepThree, @NonNull RelativeLayout guideParentStepTwo,
      @NonNull FrameLayout guideStepHint, @NonNull TypefaceTextView guideStepNum,
      @NonNull TypefaceTextView guideStepTitle, @NonNull LottieAnimationView koalaGuideLottieGuide,
      @NonNull LinearLayout lineaContainerStepThree,
      @NonNull BrateRioModeSwitchView modeSwitchModeGuide,
      @NonNull NextPhaseLockView nextPhaseLockViewGuide, @NonNull ImageView parentBtGuide,
      @NonNull ProgressBar progressLearnGuide, @NonNull RecyclerView recyclerViewGuide,
      @NonNull ImageView shipBtGuide, @NonNull TypefaceTextView tvCurrentPhaseGuide) {
    this.rootView = rootView;
    this.coreWordBtGuide = coreWordBtGuide;
    this.brateRioBtGuide = brateRioBtGuide;
    this.guideParentStepFour = guideParentStepFour;
    this.guideParentStepOne = guideParentStepOne;
    this.guideParentStepThree = guideParentStepThree;
    this.guideParentStepTwo = guideParentStepTwo;
    this.guideStepHint = guideStepHint;
    this.guideStepNum = guideStepNum;
    this.guideStepTitle = guideStepTitle;
    this.koalaGuideLottieGuide = koalaGuideLottieGuide;
    this.lineaContainerStepThree = lineaContainerStepThree;
    this.modeSwitchModeGuide = modeSwitchModeGuide;
    this.nextPhaseLockViewGuide = nextPhaseLockViewGuide;
    this.parentBtGuide = parentBtGuide;
    this.progressLearnGuide = progressLearnGuide;
    this.recyclerViewGuide = recyclerViewGuide;
    this.shipBtGuide = shipBtGuide;
    this.tvCurrentPhaseGuide = tvCurrentPhaseGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayRecommendGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating. The two-argument inflate attaches the children, and
    // the parent is then bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_today_recommend_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTodayRecommendGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Ids mix camelCase and underscore parts, and the field names drop the underscores. For
      // example, coreWordBt_guide becomes coreWordBtGuide and guide_parent_step_four becomes
      // guideParentStepFour.
      id = R.id.coreWordBt_guide;
      ImageView coreWordBtGuide = ViewBindings.findChildViewById(rootView, id);
      if (coreWordBtGuide == null) {
        break missingId;
      }

      // Lookup order is not alphabetical. brateRioBt_guide comes second, and the step containers
      // follow in the order four, one, three, two. When several views are missing, the one
      // reported is the first in this sequence.
      id = R.id.brateRioBt_guide;
      ImageView brateRioBtGuide = ViewBindings.findChildViewById(rootView, id);
      if (brateRioBtGuide == null) {
        break missingId;
      }

      id = R.id.guide_parent_step_four;
      FrameLayout guideParentStepFour = ViewBindings.findChildViewById(rootView, id);
      if (guideParentStepFour == null) {
        break missingId;
      }

      id = R.id.guide_parent_step_one;
      FrameLayout guideParentStepOne = ViewBindings.findChildViewById(rootView, id);
      if (guideParentStepOne == null) {
        break missingId;
      }

      id = R.id.guide_parent_step_three;
      FrameLayout guideParentStepThree = ViewBindings.findChildViewById(rootView, id);
      if (guideParentStepThree == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, matching the field type.
      id = R.id.guide_parent_step_two;
      RelativeLayout guideParentStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideParentStepTwo == null) {
        break missingId;
      }

      id = R.id.guide_step_hint;
      FrameLayout guideStepHint = ViewBindings.findChildViewById(rootView, id);
      if (guideStepHint == null) {
        break missingId;
      }

      id = R.id.guideStepNum;
      TypefaceTextView guideStepNum = ViewBindings.findChildViewById(rootView, id);
      if (guideStepNum == null) {
        break missingId;
      }

      id = R.id.guideStepTitle;
      TypefaceTextView guideStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideStepTitle == null) {
        break missingId;
      }

      id = R.id.koalaGuideLottie_guide;
      LottieAnimationView koalaGuideLottieGuide = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottieGuide == null) {
        break missingId;
      }

      id = R.id.lineaContainer_step_three;
      LinearLayout lineaContainerStepThree = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainerStepThree == null) {
        break missingId;
      }

      id = R.id.modeSwitchMode_guide;
      BrateRioModeSwitchView modeSwitchModeGuide = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitchModeGuide == null) {
        break missingId;
      }

      id = R.id.nextPhaseLockView_guide;
      NextPhaseLockView nextPhaseLockViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextPhaseLockViewGuide == null) {
        break missingId;
      }

      id = R.id.parentBt_guide;
      ImageView parentBtGuide = ViewBindings.findChildViewById(rootView, id);
      if (parentBtGuide == null) {
        break missingId;
      }

      id = R.id.progress_learn_guide;
      ProgressBar progressLearnGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressLearnGuide == null) {
        break missingId;
      }

      // Found like any other child; no scrolling or item setup happens here.
      id = R.id.recyclerView_guide;
      RecyclerView recyclerViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuide == null) {
        break missingId;
      }

      id = R.id.shipBt_guide;
      ImageView shipBtGuide = ViewBindings.findChildViewById(rootView, id);
      if (shipBtGuide == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhase_guide;
      TypefaceTextView tvCurrentPhaseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhaseGuide == null) {
        break missingId;
      }

      // All eighteen references are non-null at this point, and rootView is stored without a cast.
      return new LayoutTodayRecommendGuideBinding(rootView, coreWordBtGuide, brateRioBtGuide,
          guideParentStepFour, guideParentStepOne, guideParentStepThree, guideParentStepTwo,
          guideStepHint, guideStepNum, guideStepTitle, koalaGuideLottieGuide,
          lineaContainerStepThree, modeSwitchModeGuide, nextPhaseLockViewGuide, parentBtGuide,
          progressLearnGuide, recyclerViewGuide, shipBtGuide, tvCurrentPhaseGuide);
    }
    // Reached only by a break. The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
