/*
 * Holds typed references to the views of the layout_parent_home_guide layout, so callers can reach
 * each view without looking it up again. The inflate overloads build the layout from the resource
 * and pass its root to bind. bind finds each required child by id in a fixed order and hands all
 * of them to the private constructor. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException that names the resource. The layout's root must be a ConstraintLayout,
 * because bind casts it both for the root field and for guideStart.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.home_tab.widgt.HomeReportInfoView;
import com.zalnenia.client.phone.parent.adapter.home_tab.widgt.HomeTodayPlanInfoView;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from inflate or bind, and its view references never change afterwards.
 */
public final class HomeGuideBinding implements ViewBinding {
  /**
   * This is the same object as guideStart, because bind casts the one root view for both, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideOneArrow;

  @NonNull
  public final TypefaceTextView guideOneDescribe;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references.
   * The same holds for the other Group fields.
   */
  @NonNull
  public final Group guideOneGroup;

  @NonNull
  public final TypefaceTextView guideOneTitle;

  /**
   * This view is not found by id like the others. bind assigns the root view itself here, so it is
   * never missing once the cast succeeds.
   */
  @NonNull
  public final ConstraintLayout guideStart;

  @NonNull
  public final Group guideStartGroup;

  @NonNull
  public final TextView guideStartHint;

  @NonNull
  public final LottieAnimationView guideStartLottie;

  @NonNull
  public final TypefaceTextView guideStartTitle;

  /**
   * The view is bound from R.id.guideStepFour, so the field name and the id name differ. Search
   * the layout for guideStepFour, not guideStep4.
   */
  @NonNull
  public final ImageView guideStep4;

  @NonNull
  public final ImageView guideThreeArrow;

  @NonNull
  public final TypefaceTextView guideThreeDescribe;

  @NonNull
  public final Group guideThreeGroup;

  @NonNull
  public final TypefaceTextView guideThreeTitle;

  @NonNull
  public final ImageView guideTwoArrow;

  @NonNull
  public final TypefaceTextView guideTwoDescribe;

  @NonNull
  public final Group guideTwoGroup;

  @NonNull
  public final TypefaceTextView guideTwoTitle;

  @NonNull
  public final ImageView ivStepThreeMoreFlag;

  @NonNull
  public final CustomParentPlateRecyclerView rvStepThreeContent;

  @NonNull
  public final FrameLayout stepOneNext;

  @NonNull
  public final HomeReportInfoView stepReport;

  @NonNull
  public final CardView stepReportCard;

  @NonNull
  public final LinearLayout stepThreeLinea;

  @NonNull
  public final FrameLayout stepThreeNext;

  @NonNull
  public final HomeTodayPlanInfoView stepTodayPlan;

  @NonNull
  public final CardView stepTodayPlanCard;

  @NonNull
  public final FrameLayout stepTwoNext;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TypefaceTextView tvNextOne;

  @NonNull
  public final TypefaceTextView tvNextOneNumber;

  @NonNull
  public final TypefaceTextView tvStepThreeTitle;

  @NonNull
  public final LinearLayout tvStepThreeTitleLinea;

  private HomeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView guideOneArrow,
      @NonNull TypefaceTextView guideOneDescribe, @NonNull Group guideOneGroup,
      @NonNull TypefaceTextView guideOneTitle, @NonNull ConstraintLayout guideStart,
      @NonNull Group guideStartGroup, @NonNull TextView guideStartHint,
      @NonNull LottieAnimationView guideStartLottie, @NonNull TypefaceTextView guideStartTitle,
      @NonNull ImageView guideStep4, @NonNull ImageView guideThreeArrow,
      @NonNull TypefaceTextView guideThreeDescribe, @NonNull Group guideThreeGroup,
      @NonNull TypefaceTextView guideThreeTitle, @NonNull ImageView guideTwoArrow,
      @NonNull TypefaceTextView guideTwoDescribe, @NonNull Group guideTwoGroup,
      @NonNull TypefaceTextView guideTwoTitle, @NonNull ImageView ivStepThreeMoreFlag,
      @NonNull CustomParentPlateRecyclerView rvStepThreeContent,
      @NonNull FrameLayout stepOneNext, @NonNull HomeReportInfoView stepReport,
      @NonNull CardView stepReportCard, @NonNull LinearLayout stepThreeLinea,
      @NonNull FrameLayout stepThreeNext, @NonNull HomeTodayPlanInfoView stepTodayPlan,
      @NonNull CardView stepTodayPlanCard, @NonNull FrameLayout stepTwoNext,
      @NonNull TextView tvJump, @NonNull TypefaceTextView tvNextOne,
      @NonNull TypefaceTextView tvNextOneNumber, @NonNull TypefaceTextView tvStepThreeTitle,
      @NonNull LinearLayout tvStepThreeTitleLinea) {
    this.rootView = rootView;
    this.guideOneArrow = guideOneArrow;
    this.guideOneDescribe = guideOneDescribe;
    this.guideOneGroup = guideOneGroup;
    this.guideOneTitle = guideOneTitle;
    this.guideStart = guideStart;
    this.guideStartGroup = guideStartGroup;
    this.guideStartHint = guideStartHint;
    this.guideStartLottie = guideStartLottie;
    this.guideStartTitle = guideStartTitle;
    this.guideStep4 = guideStep4;
    this.guideThreeArrow = guideThreeArrow;
    this.guideThreeDescribe = guideThreeDescribe;
    this.guideThreeGroup = guideThreeGroup;
    this.guideThreeTitle = guideThreeTitle;
    this.guideTwoArrow = guideTwoArrow;
    this.guideTwoDescribe = guideTwoDescribe;
    this.guideTwoGroup = guideTwoGroup;
    this.guideTwoTitle = guideTwoTitle;
    this.ivStepThreeMoreFlag = ivStepThreeMoreFlag;
    this.rvStepThreeContent = rvStepThreeContent;
    this.stepOneNext = stepOneNext;
    this.stepReport = stepReport;
    this.stepReportCard = stepReportCard;
    this.stepThreeLinea = stepThreeLinea;
    this.stepThreeNext = stepThreeNext;
    this.stepTodayPlan = stepTodayPlan;
    this.stepTodayPlanCard = stepTodayPlanCard;
    this.stepTwoNext = stepTwoNext;
    this.tvJump = tvJump;
    this.tvNextOne = tvNextOne;
    this.tvNextOneNumber = tvNextOneNumber;
    this.tvStepThreeTitle = tvStepThreeTitle;
    this.tvStepThreeTitleLinea = tvStepThreeTitleLinea;
  }

  /**
   * Returns the root ConstraintLayout, which is the view a caller adds to a hierarchy or sets as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root. The root's
   * layout_ attributes take effect only once the caller adds the returned root to a container.
   */
  @NonNull
  public static HomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build layout params that
    // suit the parent's type, and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.layout_parent_home_guide, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so the lookups search only the new layout and
    // never the parent.
    return bind(root);
  }

  @NonNull
  public static HomeGuideBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null. Reaching the return at the
    // end of the block means every required view was found. For example, if guideOneTitle were
    // absent, the first three lookups succeed, id is R.id.guideOneTitle at the break, and the
    // thrown message names that resource.
    missingId: {
      id = R.id.guideOneArrow;
      // findChildViewById searches the root's children and not the root itself. That is why the
      // root is taken by a cast below rather than by an id lookup.
      ImageView guideOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideOneArrow == null) {
        break missingId;
      }

      id = R.id.guideOneDescribe;
      TypefaceTextView guideOneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (guideOneDescribe == null) {
        break missingId;
      }

      id = R.id.guideOneGroup;
      Group guideOneGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideOneGroup == null) {
        break missingId;
      }

      id = R.id.guideOneTitle;
      TypefaceTextView guideOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideOneTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, not with the missing-view exception.
      ConstraintLayout guideStart = (ConstraintLayout) rootView;

      id = R.id.guideStartGroup;
      Group guideStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideStartGroup == null) {
        break missingId;
      }

      id = R.id.guideStartHint;
      TextView guideStartHint = ViewBindings.findChildViewById(rootView, id);
      if (guideStartHint == null) {
        break missingId;
      }

      id = R.id.guideStartLottie;
      LottieAnimationView guideStartLottie = ViewBindings.findChildViewById(rootView, id);
      if (guideStartLottie == null) {
        break missingId;
      }

      id = R.id.guideStartTitle;
      TypefaceTextView guideStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideStartTitle == null) {
        break missingId;
      }

      // The lookup uses guideStepFour while the local variable and field are named guideStep4.
      id = R.id.guideStepFour;
      ImageView guideStep4 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep4 == null) {
        break missingId;
      }

      id = R.id.guideThreeArrow;
      ImageView guideThreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeArrow == null) {
        break missingId;
      }

      id = R.id.guideThreeDescribe;
      TypefaceTextView guideThreeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeDescribe == null) {
        break missingId;
      }

      id = R.id.guideThreeGroup;
      Group guideThreeGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeGroup == null) {
        break missingId;
      }

      id = R.id.guideThreeTitle;
      TypefaceTextView guideThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeTitle == null) {
        break missingId;
      }

      id = R.id.guideTwoArrow;
      ImageView guideTwoArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoArrow == null) {
        break missingId;
      }

      id = R.id.guideTwoDescribe;
      TypefaceTextView guideTwoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoDescribe == null) {
        break missingId;
      }

      id = R.id.guideTwoGroup;
      Group guideTwoGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoGroup == null) {
        break missingId;
      }

      id = R.id.guideTwoTitle;
      TypefaceTextView guideTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTwoTitle == null) {
        break missingId;
      }

      id = R.id.ivStepThreeMoreFlag;
      ImageView ivStepThreeMoreFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThreeMoreFlag == null) {
        break missingId;
      }

      id = R.id.rvStepThreeContent;
      // The result is assigned straight to the custom RecyclerView subclass. If the view with this
      // id has a different class, the assignment fails with a ClassCastException, not the null
      // path.
      CustomParentPlateRecyclerView rvStepThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStepThreeContent == null) {
        break missingId;
      }

      id = R.id.stepOneNext;
      FrameLayout stepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (stepOneNext == null) {
        break missingId;
      }

      id = R.id.stepReport;
      HomeReportInfoView stepReport = ViewBindings.findChildViewById(rootView, id);
      if (stepReport == null) {
        break missingId;
      }

      id = R.id.stepReportCard;
      CardView stepReportCard = ViewBindings.findChildViewById(rootView, id);
      if (stepReportCard == null) {
        break missingId;
      }

      id = R.id.stepThreeLinea;
      LinearLayout stepThreeLinea = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLinea == null) {
        break missingId;
      }

      id = R.id.stepThreeNext;
      FrameLayout stepThreeNext = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeNext == null) {
        break missingId;
      }

      id = R.id.stepTodayPlan;
      HomeTodayPlanInfoView stepTodayPlan = ViewBindings.findChildViewById(rootView, id);
      if (stepTodayPlan == null) {
        break missingId;
      }

      id = R.id.stepTodayPlanCard;
      CardView stepTodayPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (stepTodayPlanCard == null) {
        break missingId;
      }

      id = R.id.stepTwoNext;
      FrameLayout stepTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoNext == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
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

      id = R.id.tvStepThreeTitle;
      TypefaceTextView tvStepThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeTitle == null) {
        break missingId;
      }

      id = R.id.tvStepThreeTitleLinea;
      LinearLayout tvStepThreeTitleLinea = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThreeTitleLinea == null) {
        break missingId;
      }

      // Casting rootView again for the root field makes rootView and guideStart refer to the same
      // object.
      return new HomeGuideBinding((ConstraintLayout) rootView, guideOneArrow, guideOneDescribe,
          guideOneGroup, guideOneTitle, guideStart, guideStartGroup, guideStartHint, guideStartLottie,
          guideStartTitle, guideStep4, guideThreeArrow, guideThreeDescribe, guideThreeGroup,
          guideThreeTitle, guideTwoArrow, guideTwoDescribe, guideTwoGroup, guideTwoTitle,
          ivStepThreeMoreFlag, rvStepThreeContent, stepOneNext, stepReport, stepReportCard,
          stepThreeLinea, stepThreeNext, stepTodayPlan, stepTodayPlanCard, stepTwoNext, tvJump,
          tvNextOne, tvNextOneNumber, tvStepThreeTitle, tvStepThreeTitleLinea);
    }
    // This line is reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing layout view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
