/*
 * Collects the views of the activity_today_recommend layout into a single object of public final
 * typed fields, with a RelativeLayout as root. Either inflate overload inflates the layout
 * detached, attaches it to a parent only when asked, and hands the root to bind. bind resolves
 * twenty-five child ids one after another. The first id with no match ends the search and is
 * reported by name in a NullPointerException, so a binding exists only when all of them were
 * found. The binding stores nothing beyond these references, and rootLayout and getRoot return the
 * same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.BrateRioIpHintView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.NextPhaseLockView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;

public final class TodayRecommendBinding implements ViewBinding {
  /**
   * Private copy of the root; rootLayout is the same reference made public.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceFirstHintView advanceFirstHintView;

  /**
   * Bound from R.id.allAnimation_today_recommend and distinct from todayRecommendList, which comes
   * from R.id.rv_today_recommend; the two RecyclerViews are separate lookups.
   */
  @NonNull
  public final RecyclerView todayRecommendAnimationList;

  @NonNull
  public final ImageView backButton;

  /**
   * Bound from R.id.bgImage; backgroundScrollView below comes from R.id.bgScrollView.
   */
  @NonNull
  public final SubsamplingScaleImageView backgroundImage;

  @NonNull
  public final HorizontalScrollView backgroundScrollView;

  @NonNull
  public final LottieAnimationView bottomLottieView;

  /**
   * Bound from R.id.frame_content.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bound from R.id.growingSpaceShipBt.
   */
  @NonNull
  public final ImageView growingSpaceShipButton;

  /**
   * Bound from R.id.brateRioBt, and brateRioIpHintView from R.id.brateRioIpHint, ids that do not
   * match the field names.
   */
  @NonNull
  public final ImageView brateRioButton;

  @NonNull
  public final BrateRioIpHintView brateRioIpHintView;

  @NonNull
  public final InteractGameFinishAnimView interactGameAnimView;

  /**
   * Bound from R.id.ivAdvanceTag; historyIcon likewise comes from R.id.ivHistory.
   */
  @NonNull
  public final ImageView advanceTagIcon;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final LottieAnimationView koalaGuideLottieView;

  /**
   * lottieHintHandView and lottieHintHandSmallView come from separate ids, R.id.lottieHintHand and
   * R.id.lottieHintHandSmall, so both must exist in the layout.
   */
  @NonNull
  public final LottieAnimationView lottieHintHandView;

  @NonNull
  public final LottieAnimationView lottieHintHandSmallView;

  /**
   * Bound from R.id.modeSwitchMode, whose name differs from this field's.
   */
  @NonNull
  public final BrateRioModeSwitchView modeSwitchView;

  @NonNull
  public final NextPhaseLockView nextPhaseLockView;

  @NonNull
  public final ImageView parentsModeButton;

  /**
   * Bound from R.id.progress_learn; its lookup is the last one before the root cast in bind.
   */
  @NonNull
  public final ProgressBar learnProgress;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView todayRecommendList;

  /**
   * Bound from R.id.treeCoin_today_recommend.
   */
  @NonNull
  public final TreeCoinView todayTreeCoinView;

  /**
   * The three TypefaceTextView fields come from R.id.tvCurrentPhase, R.id.tvModeCount and
   * R.id.tvModeTitle, the last three lookups in bind.
   */
  @NonNull
  public final TypefaceTextView currentPhaseText;

  @NonNull
  public final TypefaceTextView modeCountText;

  @NonNull
  public final TypefaceTextView modeTitleText;

  /**
   * Arguments arrive in field declaration order; rootView and rootLayout receive the same object
   * from bind.
   */
  private TodayRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceFirstHintView advanceFirstHintView,
      @NonNull RecyclerView todayRecommendAnimationList, @NonNull ImageView backButton,
      @NonNull SubsamplingScaleImageView backgroundImage,
      @NonNull HorizontalScrollView backgroundScrollView, @NonNull LottieAnimationView bottomLottieView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView growingSpaceShipButton,
      @NonNull ImageView brateRioButton, @NonNull BrateRioIpHintView brateRioIpHintView,
      @NonNull InteractGameFinishAnimView interactGameAnimView, @NonNull ImageView advanceTagIcon,
      @NonNull ImageView historyIcon, @NonNull LottieAnimationView koalaGuideLottieView,
      @NonNull LottieAnimationView lottieHintHandView,
      @NonNull LottieAnimationView lottieHintHandSmallView, @NonNull BrateRioModeSwitchView modeSwitchView,
      @NonNull NextPhaseLockView nextPhaseLockView, @NonNull ImageView parentsModeButton,
      @NonNull ProgressBar learnProgress, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView todayRecommendList, @NonNull TreeCoinView todayTreeCoinView,
      @NonNull TypefaceTextView currentPhaseText, @NonNull TypefaceTextView modeCountText,
      @NonNull TypefaceTextView modeTitleText) {
    this.rootView = rootView;
    this.advanceFirstHintView = advanceFirstHintView;
    this.todayRecommendAnimationList = todayRecommendAnimationList;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.backgroundScrollView = backgroundScrollView;
    this.bottomLottieView = bottomLottieView;
    this.contentFrame = contentFrame;
    this.growingSpaceShipButton = growingSpaceShipButton;
    this.brateRioButton = brateRioButton;
    this.brateRioIpHintView = brateRioIpHintView;
    this.interactGameAnimView = interactGameAnimView;
    this.advanceTagIcon = advanceTagIcon;
    this.historyIcon = historyIcon;
    this.koalaGuideLottieView = koalaGuideLottieView;
    this.lottieHintHandView = lottieHintHandView;
    this.lottieHintHandSmallView = lottieHintHandSmallView;
    this.modeSwitchView = modeSwitchView;
    this.nextPhaseLockView = nextPhaseLockView;
    this.parentsModeButton = parentsModeButton;
    this.learnProgress = learnProgress;
    this.rootLayout = rootLayout;
    this.todayRecommendList = todayRecommendList;
    this.todayTreeCoinView = todayTreeCoinView;
    this.currentPhaseText = currentPhaseText;
    this.modeCountText = modeCountText;
    this.modeTitleText = modeTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_today_recommend, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so attachToParent true needs a non-null parent; the root
      // is attached before bind checks any id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if ivHistory and tvModeTitle are both absent, twelve lookups succeed and the break
    // runs at the thirteenth with id set to R.id.ivHistory. tvModeTitle is never checked, so only
    // ivHistory is named.
    missingId: {
      id = R.id.advanceFirstHintView;
      // findChildViewById looks beneath the root and returns null on no match; a view carrying the
      // id but of another class fails with ClassCastException at this assignment instead.
      AdvanceFirstHintView advanceFirstHintView = ViewBindings.findChildViewById(rootView, id);
      if (advanceFirstHintView == null) {
        break missingId;
      }

      id = R.id.allAnimation_today_recommend;
      RecyclerView todayRecommendAnimationList = ViewBindings.findChildViewById(rootView, id);
      if (todayRecommendAnimationList == null) {
        break missingId;
      }

      // R.id.back_btn is also looked up by JallevelCourseMapBinding; each search is limited to the
      // root passed in, so the two layouts do not interfere.
      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bgImage;
      SubsamplingScaleImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bgScrollView;
      HorizontalScrollView backgroundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundScrollView == null) {
        break missingId;
      }

      id = R.id.bottomLottie;
      LottieAnimationView bottomLottieView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLottieView == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.growingSpaceShipBt;
      ImageView growingSpaceShipButton = ViewBindings.findChildViewById(rootView, id);
      if (growingSpaceShipButton == null) {
        break missingId;
      }

      id = R.id.brateRioBt;
      ImageView brateRioButton = ViewBindings.findChildViewById(rootView, id);
      if (brateRioButton == null) {
        break missingId;
      }

      id = R.id.brateRioIpHint;
      BrateRioIpHintView brateRioIpHintView = ViewBindings.findChildViewById(rootView, id);
      if (brateRioIpHintView == null) {
        break missingId;
      }

      id = R.id.interactGameAnimView;
      InteractGameFinishAnimView interactGameAnimView = ViewBindings.findChildViewById(rootView, id);
      if (interactGameAnimView == null) {
        break missingId;
      }

      id = R.id.ivAdvanceTag;
      ImageView advanceTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (advanceTagIcon == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottieView = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottieView == null) {
        break missingId;
      }

      id = R.id.lottieHintHand;
      LottieAnimationView lottieHintHandView = ViewBindings.findChildViewById(rootView, id);
      if (lottieHintHandView == null) {
        break missingId;
      }

      id = R.id.lottieHintHandSmall;
      LottieAnimationView lottieHintHandSmallView = ViewBindings.findChildViewById(rootView, id);
      if (lottieHintHandSmallView == null) {
        break missingId;
      }

      id = R.id.modeSwitchMode;
      BrateRioModeSwitchView modeSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitchView == null) {
        break missingId;
      }

      id = R.id.nextPhaseLockView;
      NextPhaseLockView nextPhaseLockView = ViewBindings.findChildViewById(rootView, id);
      if (nextPhaseLockView == null) {
        break missingId;
      }

      id = R.id.parentsModeBt;
      ImageView parentsModeButton = ViewBindings.findChildViewById(rootView, id);
      if (parentsModeButton == null) {
        break missingId;
      }

      id = R.id.progress_learn;
      ProgressBar learnProgress = ViewBindings.findChildViewById(rootView, id);
      if (learnProgress == null) {
        break missingId;
      }

      // The root is cast after twenty lookups and before the last five. A root that is not a
      // RelativeLayout but holds the first twenty views throws ClassCastException here. No id is
      // set for this step, so it cannot reach the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_today_recommend;
      RecyclerView todayRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (todayRecommendList == null) {
        break missingId;
      }

      id = R.id.treeCoin_today_recommend;
      TreeCoinView todayTreeCoinView = ViewBindings.findChildViewById(rootView, id);
      if (todayTreeCoinView == null) {
        break missingId;
      }

      id = R.id.tvCurrentPhase;
      TypefaceTextView currentPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (currentPhaseText == null) {
        break missingId;
      }

      id = R.id.tvModeCount;
      TypefaceTextView modeCountText = ViewBindings.findChildViewById(rootView, id);
      if (modeCountText == null) {
        break missingId;
      }

      id = R.id.tvModeTitle;
      TypefaceTextView modeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleText == null) {
        break missingId;
      }

      // The first argument casts rootView again, so the private root and rootLayout are one
      // object.
      return new TodayRecommendBinding((RelativeLayout) rootView, advanceFirstHintView,
          todayRecommendAnimationList, backButton, backgroundImage, backgroundScrollView,
          bottomLottieView, contentFrame, growingSpaceShipButton, brateRioButton,
          brateRioIpHintView, interactGameAnimView, advanceTagIcon, historyIcon,
          koalaGuideLottieView, lottieHintHandView, lottieHintHandSmallView, modeSwitchView,
          nextPhaseLockView, parentsModeButton, learnProgress, rootLayout, todayRecommendList,
          todayTreeCoinView, currentPhaseText, modeCountText, modeTitleText);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the fixed
    // message text before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
