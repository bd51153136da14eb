/*
 * Binds the views of the acticity_course_map layout to typed final fields, so callers can reach
 * each child without looking it up themselves. Either inflate overload builds the view tree and
 * hands it to bind. bind can also be called on a tree that was inflated elsewhere. bind looks up
 * eleven children by ID in a fixed order and wraps the two guide subtrees in their own binding
 * classes. It builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final RelativeLayout guideParent;

  @NonNull
  public final LottieAnimationView guideStepOneLottie;

  @NonNull
  public final LottieAnimationView guideWordBankLottie;

  @NonNull
  public final Switch modelSwitch;

  @NonNull
  public final TextView modelTitle;

  @NonNull
  public final ImageView positioningImage;

  @NonNull
  public final LinearLayout switchLayout;

  /**
   * Holds a nested binding rather than a View: bind wraps the view found under system_course_guide
   * with CourseMapHeadItemBinding2.bind.
   */
  @NonNull
  public final CourseMapHeadItemBinding2 systemCourseGuide;

  @NonNull
  public final TopCombinationView topLayout;

  @NonNull
  public final CourseMapNormalItemBinding trailCourseGuide;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Each field is assigned once here and never changes.
   */
  private CourseMapBinding(@NonNull RelativeLayout root, @NonNull RecyclerView connectRv,
      @NonNull RelativeLayout guideParent, @NonNull LottieAnimationView guideStepOneLottie,
      @NonNull LottieAnimationView guideWordBankLottie, @NonNull Switch modelSwitch,
      @NonNull TextView modelTitle, @NonNull ImageView positioningImage,
      @NonNull LinearLayout switchLayout, @NonNull CourseMapHeadItemBinding2 systemCourseGuide,
      @NonNull TopCombinationView topLayout,
      @NonNull CourseMapNormalItemBinding trailCourseGuide) {
    this.root = root;
    this.connectRv = connectRv;
    this.guideParent = guideParent;
    this.guideStepOneLottie = guideStepOneLottie;
    this.guideWordBankLottie = guideWordBankLottie;
    this.modelSwitch = modelSwitch;
    this.modelTitle = modelTitle;
    this.positioningImage = positioningImage;
    this.switchLayout = switchLayout;
    this.systemCourseGuide = systemCourseGuide;
    this.topLayout = topLayout;
    this.trailCourseGuide = trailCourseGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false, so the parent only supplies layout
   * parameters, and it is added afterwards when requested. When attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static CourseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acticity_course_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMapBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that failed. Because of this, the order of the lookups decides which ID is reported
    // when several views are absent.
    missingId: {
      id = R.id.connect_rv;
      RecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }

      id = R.id.guide_parent;
      RelativeLayout guideParent = ViewBindings.findChildViewById(rootView, id);
      if (guideParent == null) {
        break missingId;
      }

      id = R.id.guide_step_one_lottie;
      LottieAnimationView guideStepOneLottie = ViewBindings.findChildViewById(rootView, id);
      if (guideStepOneLottie == null) {
        break missingId;
      }

      id = R.id.guide_word_bank_lottie;
      LottieAnimationView guideWordBankLottie = ViewBindings.findChildViewById(rootView, id);
      if (guideWordBankLottie == null) {
        break missingId;
      }

      id = R.id.model_switch;
      Switch modelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (modelSwitch == null) {
        break missingId;
      }

      id = R.id.model_title;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.positioning_image;
      ImageView positioningImage = ViewBindings.findChildViewById(rootView, id);
      if (positioningImage == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.system_course_guide;
      View systemCourseGuide = ViewBindings.findChildViewById(rootView, id);
      if (systemCourseGuide == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent include is reported under
      // system_course_guide. An exception thrown inside CourseMapHeadItemBinding2.bind itself
      // propagates unchanged instead of going through the missing-ID path.
      CourseMapHeadItemBinding2 binding_systemCourseGuide = CourseMapHeadItemBinding2.bind(systemCourseGuide);

      id = R.id.top_layout;
      TopCombinationView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.trail_course_guide;
      View trailCourseGuide = ViewBindings.findChildViewById(rootView, id);
      if (trailCourseGuide == null) {
        break missingId;
      }
      CourseMapNormalItemBinding binding_trailCourseGuide = CourseMapNormalItemBinding.bind(trailCourseGuide);

      // The cast assumes the layout's root is a RelativeLayout. A tree with another root type
      // fails here with ClassCastException, even if all eleven children were found.
      return new CourseMapBinding((RelativeLayout) rootView, connectRv, guideParent,
          guideStepOneLottie, guideWordBankLottie, modelSwitch, modelTitle, positioningImage,
          switchLayout, binding_systemCourseGuide, topLayout, binding_trailCourseGuide);
    }
    // getResourceName turns the int into the full resource name. For example, if topLayout is the
    // first view not found, the message ends with the package prefix followed by id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
