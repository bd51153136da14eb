/*
 * Gives typed access to the views of custom_open_read_guide_view, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing tree to bind. bind resolves thirty descendants by id in a fixed order and casts
 * the root once more for rootContainer. It builds the instance only when every lookup succeeds;
 * otherwise it throws with the name of the first absent id. The instance does no work of its own:
 * it only holds the views. Showing, hiding or filling them is up to the caller, often through the
 * three Group fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadProgressView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class OpenReadGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Held as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View bgGuideProgress;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final CardView cardPlayParent;

  /**
   * One of two OpenReadProgressView handles; progressState is the other, and each is resolved by
   * its own id.
   */
  @NonNull
  public final OpenReadProgressView guideProgress;

  @NonNull
  public final ImageView ivTriangleOne;

  @NonNull
  public final ImageView ivTriangleRecord;

  @NonNull
  public final ImageView ivTriangleThemeCard;

  @NonNull
  public final ImageView ivTriangleTwo;

  @NonNull
  public final CardView leftCardContainer;

  /**
   * This class sets no animation on the Lottie view. It only hands over the reference.
   */
  @NonNull
  public final LottieAnimationView playAudioLottie;

  @NonNull
  public final OpenReadProgressView progressState;

  @NonNull
  public final ConstraintLayout recordContainer;

  @NonNull
  public final CardView rightCardContainer;

  @NonNull
  public final ConstraintLayout rightContainer;

  /**
   * Not a child: bind stores the root itself here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Neither an adapter nor a layout manager is set on it here. RecyclerView shows no items until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvContentList;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies that visibility
   * to every view it references in the layout.
   */
  @NonNull
  public final Group stepLeftGroup;

  @NonNull
  public final Group stepRightGroup;

  @NonNull
  public final Group themeCardGroup;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TypefaceTextView tvStepOneContent;

  @NonNull
  public final TypefaceTextView tvStepOneNext;

  @NonNull
  public final TypefaceTextView tvStepRecord;

  @NonNull
  public final TypefaceTextView tvStepTwoContent;

  @NonNull
  public final TypefaceTextView tvStepTwoNext;

  @NonNull
  public final TypefaceTextView tvThemeCardHint;

  @NonNull
  public final TextView tvThemeHint;

  @NonNull
  public final ImageLoadView videoCover;

  /**
   * The constructor is private, so bind is the only way to build an instance. It takes the root
   * plus thirty-one view arguments, one per public field, in declaration order.
   */
  private OpenReadGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull View bgGuideProgress, @NonNull LinearLayout cardContent,
      @NonNull CardView cardPlayParent, @NonNull OpenReadProgressView guideProgress,
      @NonNull ImageView ivTriangleOne, @NonNull ImageView ivTriangleRecord,
      @NonNull ImageView ivTriangleThemeCard, @NonNull ImageView ivTriangleTwo,
      @NonNull CardView leftCardContainer, @NonNull LottieAnimationView playAudioLottie,
      @NonNull OpenReadProgressView progressState, @NonNull ConstraintLayout recordContainer,
      @NonNull CardView rightCardContainer, @NonNull ConstraintLayout rightContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView rvContentList,
      @NonNull Group stepLeftGroup, @NonNull Group stepRightGroup, @NonNull Group themeCardGroup,
      @NonNull TextView tvCount, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TypefaceTextView tvStepOneContent, @NonNull TypefaceTextView tvStepOneNext,
      @NonNull TypefaceTextView tvStepRecord, @NonNull TypefaceTextView tvStepTwoContent,
      @NonNull TypefaceTextView tvStepTwoNext, @NonNull TypefaceTextView tvThemeCardHint,
      @NonNull TextView tvThemeHint, @NonNull ImageLoadView videoCover) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgGuideProgress = bgGuideProgress;
    this.cardContent = cardContent;
    this.cardPlayParent = cardPlayParent;
    this.guideProgress = guideProgress;
    this.ivTriangleOne = ivTriangleOne;
    this.ivTriangleRecord = ivTriangleRecord;
    this.ivTriangleThemeCard = ivTriangleThemeCard;
    this.ivTriangleTwo = ivTriangleTwo;
    this.leftCardContainer = leftCardContainer;
    this.playAudioLottie = playAudioLottie;
    this.progressState = progressState;
    this.recordContainer = recordContainer;
    this.rightCardContainer = rightCardContainer;
    this.rightContainer = rightContainer;
    this.rootContainer = rootContainer;
    this.rvContentList = rvContentList;
    this.stepLeftGroup = stepLeftGroup;
    this.stepRightGroup = stepRightGroup;
    this.themeCardGroup = themeCardGroup;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvStepOneContent = tvStepOneContent;
    this.tvStepOneNext = tvStepOneNext;
    this.tvStepRecord = tvStepRecord;
    this.tvStepTwoContent = tvStepTwoContent;
    this.tvStepTwoNext = tvStepTwoNext;
    this.tvThemeCardHint = tvThemeCardHint;
    this.tvThemeHint = tvThemeHint;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the returned view is the layout's ConstraintLayout root. If
    // true were passed here the parent would come back, and the casts in bind would fail.
    View root = inflater.inflate(R.layout.custom_open_read_guide_view, parent, false);
    if (attachToParent) {
      // attachToParent may only be true with a non-null parent, because addView is then called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenReadGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirty lookups run in the order of the field list. The first null ends the block at once,
    // and the ids after it are never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bgGuideProgress;
      View bgGuideProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgGuideProgress == null) {
        break missingId;
      }

      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardPlayParent;
      CardView cardPlayParent = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayParent == null) {
        break missingId;
      }

      id = R.id.guideProgress;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException, not with the missing-view error. The same holds for every typed lookup
      // below.
      OpenReadProgressView guideProgress = ViewBindings.findChildViewById(rootView, id);
      if (guideProgress == null) {
        break missingId;
      }

      id = R.id.ivTriangleOne;
      ImageView ivTriangleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleOne == null) {
        break missingId;
      }

      id = R.id.ivTriangleRecord;
      ImageView ivTriangleRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRecord == null) {
        break missingId;
      }

      id = R.id.ivTriangleThemeCard;
      ImageView ivTriangleThemeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleThemeCard == null) {
        break missingId;
      }

      id = R.id.ivTriangleTwo;
      ImageView ivTriangleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleTwo == null) {
        break missingId;
      }

      id = R.id.leftCardContainer;
      CardView leftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftCardContainer == null) {
        break missingId;
      }

      id = R.id.playAudioLottie;
      LottieAnimationView playAudioLottie = ViewBindings.findChildViewById(rootView, id);
      if (playAudioLottie == null) {
        break missingId;
      }

      id = R.id.progressState;
      OpenReadProgressView progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.recordContainer;
      ConstraintLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.rightCardContainer;
      CardView rightCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightCardContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The root cast sits between rightContainer and rvContentList. A root that is not a
      // ConstraintLayout therefore fails here, after fifteen successful lookups and before the
      // remaining fifteen.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rvContentList;
      RecyclerView rvContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvContentList == null) {
        break missingId;
      }

      id = R.id.stepLeftGroup;
      // Groups are resolved by id like any other view, so each one needs its own id in the layout
      // even though it draws nothing.
      Group stepLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepLeftGroup == null) {
        break missingId;
      }

      id = R.id.stepRightGroup;
      Group stepRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (stepRightGroup == null) {
        break missingId;
      }

      id = R.id.themeCardGroup;
      Group themeCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeCardGroup == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tv_left and tv_right use underscores, unlike the camel-case ids around them. The R.id
      // constant must match the layout's spelling exactly, while the field name is chosen
      // independently.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvStepOneContent;
      TypefaceTextView tvStepOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneContent == null) {
        break missingId;
      }

      id = R.id.tvStepOneNext;
      TypefaceTextView tvStepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneNext == null) {
        break missingId;
      }

      id = R.id.tvStepRecord;
      TypefaceTextView tvStepRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStepRecord == null) {
        break missingId;
      }

      id = R.id.tvStepTwoContent;
      TypefaceTextView tvStepTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoContent == null) {
        break missingId;
      }

      id = R.id.tvStepTwoNext;
      TypefaceTextView tvStepTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoNext == null) {
        break missingId;
      }

      id = R.id.tvThemeCardHint;
      TypefaceTextView tvThemeCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeCardHint == null) {
        break missingId;
      }

      id = R.id.tvThemeHint;
      TextView tvThemeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeHint == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ImageLoadView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share a type, such
      // as the four ivTriangle ImageViews and the six TypefaceTextViews, so swapping two of them
      // still compiles and binds the wrong view.
      return new OpenReadGuideBinding((ConstraintLayout) rootView, backBtn, bgGuideProgress,
          cardContent, cardPlayParent, guideProgress, ivTriangleOne, ivTriangleRecord,
          ivTriangleThemeCard, ivTriangleTwo, leftCardContainer, playAudioLottie, progressState,
          recordContainer, rightCardContainer, rightContainer, rootContainer, rvContentList,
          stepLeftGroup, stepRightGroup, themeCardGroup, tvCount, tvLeft, tvRight, tvStepOneContent,
          tvStepOneNext, tvStepRecord, tvStepTwoContent, tvStepTwoNext, tvThemeCardHint,
          tvThemeHint, videoCover);
    }
    // If videoCover is the only absent view, all twenty-nine earlier lookups pass and id ends as
    // R.id.videoCover, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
