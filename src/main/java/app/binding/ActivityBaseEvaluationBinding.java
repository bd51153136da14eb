/*
 * Connects the views of the evaluation screen layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers get an instance through inflate, which builds
 * R.layout.activity_base_evaluation_layout, or through bind when the view tree already exists;
 * both paths end in bind. bind looks up twenty-two child views by ID in a fixed order and passes
 * them, with the root, to the private constructor, so an instance exists only when every child was
 * found. The root must be a ConstraintLayout, and it backs both getRoot and the rootContainer
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.view.FollowAnimationLayout;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadGuideView;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadShareView;
import com.zalnenia.client.phone.parent.growth.word_card.view.HorizontalWordCardMagnifyLayout;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Holds references only: it creates no views of its own and keeps no state beyond the fields fixed
 * at construction.
 */
public final class ActivityBaseEvaluationBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; because it is declared as ConstraintLayout,
   * bind must cast the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView flipLeft;

  @NonNull
  public final ImageView flipRight;

  @NonNull
  public final FollowAnimationLayout followAnimationView;

  @NonNull
  public final OpenReadGuideView guideView;

  @NonNull
  public final ImageView ivCardFlag;

  @NonNull
  public final ImageView ivSwitchFlag;

  @NonNull
  public final ImageView ivSwitchLeft;

  @NonNull
  public final ImageView ivSwitchRight;

  @NonNull
  public final HorizontalWordCardMagnifyLayout keyCardMagnifyView;

  @NonNull
  public final LinearLayout lineaCard;

  @NonNull
  public final LinearLayout lineaCenterTitle;

  @NonNull
  public final ConstraintLayout lineaParentOne;

  @NonNull
  public final ConstraintLayout lineaParentThree;

  @NonNull
  public final LinearLayout lineaParentTwo;

  @NonNull
  public final EmptyDataView notContentWidget;

  @NonNull
  public final LottieAnimationView playAudioLottie;

  /**
   * Not looked up like the other fields: bind fills it with the root view itself, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final OpenReadShareView shareContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spine;

  @NonNull
  public final TypefaceTextView tvCardTitle;

  @NonNull
  public final TypefaceTextView typeTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchecked
   * because bind has already rejected every null lookup.
   */
  private ActivityBaseEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView flipLeft, @NonNull ImageView flipRight,
      @NonNull FollowAnimationLayout followAnimationView, @NonNull OpenReadGuideView guideView,
      @NonNull ImageView ivCardFlag, @NonNull ImageView ivSwitchFlag,
      @NonNull ImageView ivSwitchLeft, @NonNull ImageView ivSwitchRight,
      @NonNull HorizontalWordCardMagnifyLayout keyCardMagnifyView, @NonNull LinearLayout lineaCard,
      @NonNull LinearLayout lineaCenterTitle, @NonNull ConstraintLayout lineaParentOne,
      @NonNull ConstraintLayout lineaParentThree, @NonNull LinearLayout lineaParentTwo,
      @NonNull EmptyDataView notContentWidget, @NonNull LottieAnimationView playAudioLottie,
      @NonNull ConstraintLayout rootContainer, @NonNull OpenReadShareView shareContainer,
      @NonNull View spine, @NonNull TypefaceTextView tvCardTitle,
      @NonNull TypefaceTextView typeTitle, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.flipLeft = flipLeft;
    this.flipRight = flipRight;
    this.followAnimationView = followAnimationView;
    this.guideView = guideView;
    this.ivCardFlag = ivCardFlag;
    this.ivSwitchFlag = ivSwitchFlag;
    this.ivSwitchLeft = ivSwitchLeft;
    this.ivSwitchRight = ivSwitchRight;
    this.keyCardMagnifyView = keyCardMagnifyView;
    this.lineaCard = lineaCard;
    this.lineaCenterTitle = lineaCenterTitle;
    this.lineaParentOne = lineaParentOne;
    this.lineaParentThree = lineaParentThree;
    this.lineaParentTwo = lineaParentTwo;
    this.notContentWidget = notContentWidget;
    this.playAudioLottie = playAudioLottie;
    this.rootContainer = rootContainer;
    this.shareContainer = shareContainer;
    this.spine = spine;
    this.tvCardTitle = tvCardTitle;
    this.typeTitle = typeTitle;
    this.viewPage = viewPage;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view a caller attaches
   * to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_width and layout_height are dropped, and
   * the result stays detached until the caller attaches it, for example with setContentView.
   */
  @NonNull
  public static ActivityBaseEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the view itself.
   * This lets the inflater use parent to build fitting layout params while still returning the
   * layout's own root rather than parent, which bind needs. A true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityBaseEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_evaluation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs an already inflated tree whose top view is a ConstraintLayout; it either returns a fully
   * populated binding or throws.
   */
  @NonNull
  public static ActivityBaseEvaluationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block it still holds the ID
    // that failed.
    int id;
    // Labeled block: any missing view breaks out here, skips the constructor call and falls
    // through to the error path below. Lookups run in field order, so if backBtn and flipLeft were
    // both absent, only backBtn's ID would be reported.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // generic return type lets the result go straight into the typed local without a cast.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.flipLeft;
      ImageView flipLeft = ViewBindings.findChildViewById(rootView, id);
      if (flipLeft == null) {
        break missingId;
      }

      id = R.id.flipRight;
      ImageView flipRight = ViewBindings.findChildViewById(rootView, id);
      if (flipRight == null) {
        break missingId;
      }

      id = R.id.followAnimationView;
      FollowAnimationLayout followAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (followAnimationView == null) {
        break missingId;
      }

      id = R.id.guideView;
      OpenReadGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.ivCardFlag;
      ImageView ivCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFlag == null) {
        break missingId;
      }

      id = R.id.ivSwitchFlag;
      ImageView ivSwitchFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFlag == null) {
        break missingId;
      }

      id = R.id.ivSwitchLeft;
      ImageView ivSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLeft == null) {
        break missingId;
      }

      id = R.id.ivSwitchRight;
      ImageView ivSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRight == null) {
        break missingId;
      }

      id = R.id.keyCardMagnifyView;
      HorizontalWordCardMagnifyLayout keyCardMagnifyView = ViewBindings.findChildViewById(rootView, id);
      if (keyCardMagnifyView == null) {
        break missingId;
      }

      id = R.id.lineaCard;
      LinearLayout lineaCard = ViewBindings.findChildViewById(rootView, id);
      if (lineaCard == null) {
        break missingId;
      }

      id = R.id.lineaCenterTitle;
      LinearLayout lineaCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaCenterTitle == null) {
        break missingId;
      }

      id = R.id.lineaParentOne;
      ConstraintLayout lineaParentOne = ViewBindings.findChildViewById(rootView, id);
      if (lineaParentOne == null) {
        break missingId;
      }

      id = R.id.lineaParentThree;
      ConstraintLayout lineaParentThree = ViewBindings.findChildViewById(rootView, id);
      if (lineaParentThree == null) {
        break missingId;
      }

      id = R.id.lineaParentTwo;
      LinearLayout lineaParentTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineaParentTwo == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      EmptyDataView notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.playAudioLottie;
      LottieAnimationView playAudioLottie = ViewBindings.findChildViewById(rootView, id);
      if (playAudioLottie == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot be missing; a root of another type
      // throws ClassCastException here, after the seventeen lookups above it have passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.shareContainer;
      OpenReadShareView shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.spine;
      View spine = ViewBindings.findChildViewById(rootView, id);
      if (spine == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TypefaceTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TypefaceTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ActivityBaseEvaluationBinding((ConstraintLayout) rootView, backBtn, flipLeft,
          flipRight, followAnimationView, guideView, ivCardFlag, ivSwitchFlag, ivSwitchLeft,
          ivSwitchRight, keyCardMagnifyView, lineaCard, lineaCenterTitle, lineaParentOne,
          lineaParentThree, lineaParentTwo, notContentWidget, playAudioLottie, rootContainer,
          shareContainer, spine, tvCardTitle, typeTitle, viewPage);
    }
    // getResourceName turns the failed int ID into its full package:type/name string for the
    // message; for example, if only the viewPage lookup failed, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException whose message names the missing ID, rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
