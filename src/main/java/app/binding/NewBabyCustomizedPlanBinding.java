/*
 * Binds the customized plan screen, a ConstraintLayout root, to sixteen typed fields: an age view
 * and its container, a learning level radio group and four level radio buttons, a back image, a
 * Lottie animation, message text and its background, next-or-submit and skip texts, a progress bar
 * with its text, and a title layout. inflate creates the root detached, adds it to parent only on
 * request, and hands it to bind; bind can also wrap a tree built elsewhere. bind looks up all
 * sixteen children in the order the fields are declared and throws NullPointerException naming the
 * first missing one, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class NewBabyCustomizedPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView; the layout's view with this id must be a TextView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView ageWheelView;

  @NonNull
  public final FrameLayout ageWheelViewContainer;

  /**
   * The group and the four buttons are bound as separate fields; bind checks only that each id
   * exists under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroupLearningLevel;

  /**
   * Declared and looked up in the order Four, One, Three, Two, so field order says nothing about
   * level order.
   */
  @NonNull
  public final RadioButton radioLevelFourBtn;

  @NonNull
  public final RadioButton radioLevelOneBtn;

  @NonNull
  public final RadioButton radioLevelThreeBtn;

  @NonNull
  public final RadioButton radioLevelTwoBtn;

  @NonNull
  public final ImageView refineBabyInfoBack;

  /**
   * bind only locates this LottieAnimationView; it starts, loads or configures no animation.
   */
  @NonNull
  public final LottieAnimationView refineBabyInfoDefaultLottie;

  @NonNull
  public final TextView refineBabyInfoMessageText;

  @NonNull
  public final ConstraintLayout refineBabyInfoMessageTextBg;

  @NonNull
  public final TextView refineBabyInfoNextOrSubmitBtn;

  @NonNull
  public final ProgressBar refineBabyInfoProgressBar;

  /**
   * The view at R.id.refineBabyInfoProgressText must be a TypefaceTextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TypefaceTextView refineBabyInfoProgressText;

  @NonNull
  public final TextView refineBabyInfoSkipBtn;

  @NonNull
  public final ConstraintLayout refineBabyInfoTitleLayout;

  /**
   * Private, so every instance comes from bind, which passes the constructor only non-null views.
   */
  private NewBabyCustomizedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageWheelView, @NonNull FrameLayout ageWheelViewContainer,
      @NonNull RadioGroup radioGroupLearningLevel, @NonNull RadioButton radioLevelFourBtn,
      @NonNull RadioButton radioLevelOneBtn, @NonNull RadioButton radioLevelThreeBtn,
      @NonNull RadioButton radioLevelTwoBtn, @NonNull ImageView refineBabyInfoBack,
      @NonNull LottieAnimationView refineBabyInfoDefaultLottie,
      @NonNull TextView refineBabyInfoMessageText,
      @NonNull ConstraintLayout refineBabyInfoMessageTextBg,
      @NonNull TextView refineBabyInfoNextOrSubmitBtn,
      @NonNull ProgressBar refineBabyInfoProgressBar,
      @NonNull TypefaceTextView refineBabyInfoProgressText, @NonNull TextView refineBabyInfoSkipBtn,
      @NonNull ConstraintLayout refineBabyInfoTitleLayout) {
    this.rootView = rootView;
    this.ageWheelView = ageWheelView;
    this.ageWheelViewContainer = ageWheelViewContainer;
    this.radioGroupLearningLevel = radioGroupLearningLevel;
    this.radioLevelFourBtn = radioLevelFourBtn;
    this.radioLevelOneBtn = radioLevelOneBtn;
    this.radioLevelThreeBtn = radioLevelThreeBtn;
    this.radioLevelTwoBtn = radioLevelTwoBtn;
    this.refineBabyInfoBack = refineBabyInfoBack;
    this.refineBabyInfoDefaultLottie = refineBabyInfoDefaultLottie;
    this.refineBabyInfoMessageText = refineBabyInfoMessageText;
    this.refineBabyInfoMessageTextBg = refineBabyInfoMessageTextBg;
    this.refineBabyInfoNextOrSubmitBtn = refineBabyInfoNextOrSubmitBtn;
    this.refineBabyInfoProgressBar = refineBabyInfoProgressBar;
    this.refineBabyInfoProgressText = refineBabyInfoProgressText;
    this.refineBabyInfoSkipBtn = refineBabyInfoSkipBtn;
    this.refineBabyInfoTitleLayout = refineBabyInfoTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast the root to; it is the same object as the view
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static NewBabyCustomizedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBabyCustomizedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the returned View is the
    // screen root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_new_baby_customized_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBabyCustomizedPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; with
    // refineBabyInfoSkipBtn absent, the fourteen lookups before it succeed and the message names
    // that id.
    missingId: {
      id = R.id.ageWheelView;
      TextView ageWheelView = ViewBindings.findChildViewById(rootView, id);
      if (ageWheelView == null) {
        break missingId;
      }

      id = R.id.ageWheelViewContainer;
      FrameLayout ageWheelViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageWheelViewContainer == null) {
        break missingId;
      }

      id = R.id.radioGroupLearningLevel;
      RadioGroup radioGroupLearningLevel = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLearningLevel == null) {
        break missingId;
      }

      id = R.id.radioLevelFourBtn;
      RadioButton radioLevelFourBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioLevelFourBtn == null) {
        break missingId;
      }

      id = R.id.radioLevelOneBtn;
      RadioButton radioLevelOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioLevelOneBtn == null) {
        break missingId;
      }

      id = R.id.radioLevelThreeBtn;
      RadioButton radioLevelThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioLevelThreeBtn == null) {
        break missingId;
      }

      id = R.id.radioLevelTwoBtn;
      RadioButton radioLevelTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioLevelTwoBtn == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoBack;
      ImageView refineBabyInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoBack == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoDefaultLottie;
      LottieAnimationView refineBabyInfoDefaultLottie = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoDefaultLottie == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoMessageText;
      TextView refineBabyInfoMessageText = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoMessageText == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoMessageTextBg;
      ConstraintLayout refineBabyInfoMessageTextBg = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoMessageTextBg == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoNextOrSubmitBtn;
      TextView refineBabyInfoNextOrSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoNextOrSubmitBtn == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoProgressBar;
      ProgressBar refineBabyInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoProgressText;
      TypefaceTextView refineBabyInfoProgressText = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoProgressText == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoSkipBtn;
      TextView refineBabyInfoSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoSkipBtn == null) {
        break missingId;
      }

      id = R.id.refineBabyInfoTitleLayout;
      ConstraintLayout refineBabyInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineBabyInfoTitleLayout == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException rather than as a missing-view error.
      return new NewBabyCustomizedPlanBinding((ConstraintLayout) rootView, ageWheelView,
          ageWheelViewContainer, radioGroupLearningLevel, radioLevelFourBtn, radioLevelOneBtn,
          radioLevelThreeBtn, radioLevelTwoBtn, refineBabyInfoBack, refineBabyInfoDefaultLottie,
          refineBabyInfoMessageText, refineBabyInfoMessageTextBg, refineBabyInfoNextOrSubmitBtn,
          refineBabyInfoProgressBar, refineBabyInfoProgressText, refineBabyInfoSkipBtn,
          refineBabyInfoTitleLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id; it throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
