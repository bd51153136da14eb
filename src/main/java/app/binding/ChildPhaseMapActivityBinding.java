/*
 * Holds typed references to the views of the activity_child_phase_map layout, so callers reach
 * each child without their own lookups and casts. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks up 34 child views by id in a fixed order and reuses the root as
 * rootLayout. Only when every lookup succeeds does it call the private constructor, so an instance
 * never holds a null view. The first missing id ends the lookups and raises an error that names
 * it.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarCoinView;
import com.zalnenia.client.phone.widget.braterio.ChildMapParentView;
import com.zalnenia.client.phone.widget.braterio.ChildPhaseMapGuideView;
import com.zalnenia.client.phone.widget.braterio.ChildScreenLottieView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * getRoot narrows the ViewBinding contract to the RelativeLayout root, and every public field is
 * final and fixed at construction.
 */
public final class ChildPhaseMapActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public rootLayout field holds the same
   * object, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field holds the view whose layout id has the same name as the field, as the lookups
   * in bind show; it is set once and never reassigned.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bgImageView;

  @NonNull
  public final ImageLoadView bgLeftBottomImage;

  @NonNull
  public final LottieAnimationView bgLeftBottomLottie;

  @NonNull
  public final TypefaceTextView childNickName;

  @NonNull
  public final FrameLayout frameLock;

  @NonNull
  public final ChildAvatarCoinView goldCoinView;

  @NonNull
  public final ImageLoadView ipAvatar;

  @NonNull
  public final ImageLoadView ivAvatar;

  @NonNull
  public final ImageView ivBabySpace;

  @NonNull
  public final ImageView ivCardExercise;

  @NonNull
  public final ImageView ivGradeValnedor;

  @NonNull
  public final ImageView ivModelLock;

  @NonNull
  public final ImageView ivPhaseChange;

  @NonNull
  public final ImageLoadView ivTestCover;

  @NonNull
  public final LinearLayout lineaBabySpace;

  @NonNull
  public final LinearLayout lineaCardExercise;

  @NonNull
  public final LinearLayout lineaGradeValnedor;

  @NonNull
  public final LinearLayout lineaPhase;

  @NonNull
  public final LinearLayout lineaProgress;

  @NonNull
  public final LottieAnimationView locationLottie;

  @NonNull
  public final ChildPhaseMapGuideView mapGuideView;

  @NonNull
  public final NotContentWidget notContentWidget;

  @NonNull
  public final ChildMapParentView parentView;

  @NonNull
  public final ProgressBar phaseProgress;

  @NonNull
  public final RelativeLayout relateTopContent;

  /**
   * Not found by id: it is the root view itself, cast in bind, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ChildScreenLottieView screenLottieView;

  @NonNull
  public final TypefaceTextView tvBabySpace;

  @NonNull
  public final TypefaceTextView tvCardExercise;

  @NonNull
  public final TypefaceTextView tvCustomName;

  @NonNull
  public final TypefaceTextView tvGradeValnedor;

  @NonNull
  public final TypefaceTextView tvLearnProgress;

  @NonNull
  public final TypefaceTextView tvPhase;

  /**
   * Private and called only from bind after all lookups succeed, which is what keeps every field
   * non-null. Many parameters share a type, so a swapped argument in bind would still compile; the
   * argument order there must match this list.
   */
  private ChildPhaseMapActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bgImageView, @NonNull ImageLoadView bgLeftBottomImage,
      @NonNull LottieAnimationView bgLeftBottomLottie, @NonNull TypefaceTextView childNickName,
      @NonNull FrameLayout frameLock, @NonNull ChildAvatarCoinView goldCoinView,
      @NonNull ImageLoadView ipAvatar, @NonNull ImageLoadView ivAvatar,
      @NonNull ImageView ivBabySpace, @NonNull ImageView ivCardExercise,
      @NonNull ImageView ivGradeValnedor, @NonNull ImageView ivModelLock,
      @NonNull ImageView ivPhaseChange, @NonNull ImageLoadView ivTestCover,
      @NonNull LinearLayout lineaBabySpace, @NonNull LinearLayout lineaCardExercise,
      @NonNull LinearLayout lineaGradeValnedor, @NonNull LinearLayout lineaPhase,
      @NonNull LinearLayout lineaProgress, @NonNull LottieAnimationView locationLottie,
      @NonNull ChildPhaseMapGuideView mapGuideView, @NonNull NotContentWidget notContentWidget,
      @NonNull ChildMapParentView parentView, @NonNull ProgressBar phaseProgress,
      @NonNull RelativeLayout relateTopContent, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvContent, @NonNull ChildScreenLottieView screenLottieView,
      @NonNull TypefaceTextView tvBabySpace, @NonNull TypefaceTextView tvCardExercise,
      @NonNull TypefaceTextView tvCustomName, @NonNull TypefaceTextView tvGradeValnedor,
      @NonNull TypefaceTextView tvLearnProgress, @NonNull TypefaceTextView tvPhase) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgImageView = bgImageView;
    this.bgLeftBottomImage = bgLeftBottomImage;
    this.bgLeftBottomLottie = bgLeftBottomLottie;
    this.childNickName = childNickName;
    this.frameLock = frameLock;
    this.goldCoinView = goldCoinView;
    this.ipAvatar = ipAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBabySpace = ivBabySpace;
    this.ivCardExercise = ivCardExercise;
    this.ivGradeValnedor = ivGradeValnedor;
    this.ivModelLock = ivModelLock;
    this.ivPhaseChange = ivPhaseChange;
    this.ivTestCover = ivTestCover;
    this.lineaBabySpace = lineaBabySpace;
    this.lineaCardExercise = lineaCardExercise;
    this.lineaGradeValnedor = lineaGradeValnedor;
    this.lineaPhase = lineaPhase;
    this.lineaProgress = lineaProgress;
    this.locationLottie = locationLottie;
    this.mapGuideView = mapGuideView;
    this.notContentWidget = notContentWidget;
    this.parentView = parentView;
    this.phaseProgress = phaseProgress;
    this.relateTopContent = relateTopContent;
    this.rootLayout = rootLayout;
    this.rvContent = rvContent;
    this.screenLottieView = screenLottieView;
    this.tvBabySpace = tvBabySpace;
    this.tvCardExercise = tvCardExercise;
    this.tvCustomName = tvCustomName;
    this.tvGradeValnedor = tvGradeValnedor;
    this.tvLearnProgress = tvLearnProgress;
    this.tvPhase = tvPhase;
  }

  /**
   * Returns the RelativeLayout type instead of plain View, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is left detached; the
   * caller decides where it goes.
   */
  @NonNull
  public static ChildPhaseMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so the root's layout attributes
   * are resolved against that parent's LayoutParams while the root stays detached. Attaching, if
   * asked, is done afterwards by addView.
   */
  @NonNull
  public static ChildPhaseMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_phase_map, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and validation happen in bind; inflate only creates the tree and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds these ids, whether or not inflate made it; the root must be
   * a RelativeLayout, or the casts below throw ClassCastException. Example: if backBtn is found
   * but bgImageView is not, the block is left with id equal to R.id.bgImageView, and the error
   * reads "Missing required view with ID: <package>:id/bgImageView".
   */
  @NonNull
  public static ChildPhaseMapActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // The block is left normally only through the return at its end; every other exit is a break
    // that falls through to the throw, so the code after the block runs only when a view is
    // missing.
    missingId: {
      // id is set before each search, not after, so that at a break it already names the view that
      // was not found.
      id = R.id.backBtn;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its result is cast to the declared variable type, so a view of another class under
      // this id fails with ClassCastException rather than reaching the null check.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.bgImageView;
      ImageLoadView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bgLeftBottomImage;
      ImageLoadView bgLeftBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftBottomImage == null) {
        break missingId;
      }

      id = R.id.bgLeftBottomLottie;
      LottieAnimationView bgLeftBottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftBottomLottie == null) {
        break missingId;
      }

      id = R.id.childNickName;
      TypefaceTextView childNickName = ViewBindings.findChildViewById(rootView, id);
      if (childNickName == null) {
        break missingId;
      }

      id = R.id.frameLock;
      FrameLayout frameLock = ViewBindings.findChildViewById(rootView, id);
      if (frameLock == null) {
        break missingId;
      }

      id = R.id.goldCoinView;
      ChildAvatarCoinView goldCoinView = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinView == null) {
        break missingId;
      }

      id = R.id.ipAvatar;
      ImageLoadView ipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ipAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBabySpace;
      ImageView ivBabySpace = ViewBindings.findChildViewById(rootView, id);
      if (ivBabySpace == null) {
        break missingId;
      }

      id = R.id.ivCardExercise;
      ImageView ivCardExercise = ViewBindings.findChildViewById(rootView, id);
      if (ivCardExercise == null) {
        break missingId;
      }

      id = R.id.ivGradeValnedor;
      ImageView ivGradeValnedor = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeValnedor == null) {
        break missingId;
      }

      id = R.id.ivModelLock;
      ImageView ivModelLock = ViewBindings.findChildViewById(rootView, id);
      if (ivModelLock == null) {
        break missingId;
      }

      id = R.id.ivPhaseChange;
      ImageView ivPhaseChange = ViewBindings.findChildViewById(rootView, id);
      if (ivPhaseChange == null) {
        break missingId;
      }

      id = R.id.ivTestCover;
      ImageLoadView ivTestCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTestCover == null) {
        break missingId;
      }

      id = R.id.lineaBabySpace;
      LinearLayout lineaBabySpace = ViewBindings.findChildViewById(rootView, id);
      if (lineaBabySpace == null) {
        break missingId;
      }

      id = R.id.lineaCardExercise;
      LinearLayout lineaCardExercise = ViewBindings.findChildViewById(rootView, id);
      if (lineaCardExercise == null) {
        break missingId;
      }

      id = R.id.lineaGradeValnedor;
      LinearLayout lineaGradeValnedor = ViewBindings.findChildViewById(rootView, id);
      if (lineaGradeValnedor == null) {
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

      id = R.id.locationLottie;
      LottieAnimationView locationLottie = ViewBindings.findChildViewById(rootView, id);
      if (locationLottie == null) {
        break missingId;
      }

      id = R.id.mapGuideView;
      ChildPhaseMapGuideView mapGuideView = ViewBindings.findChildViewById(rootView, id);
      if (mapGuideView == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.parentView;
      ChildMapParentView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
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

      // No lookup and no null check here: the root itself is reused. id keeps the previous value,
      // which does no harm because nothing in this step can break out of the block.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.screenLottieView;
      ChildScreenLottieView screenLottieView = ViewBindings.findChildViewById(rootView, id);
      if (screenLottieView == null) {
        break missingId;
      }

      id = R.id.tvBabySpace;
      TypefaceTextView tvBabySpace = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySpace == null) {
        break missingId;
      }

      id = R.id.tvCardExercise;
      TypefaceTextView tvCardExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExercise == null) {
        break missingId;
      }

      id = R.id.tvCustomName;
      TypefaceTextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tvGradeValnedor;
      TypefaceTextView tvGradeValnedor = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeValnedor == null) {
        break missingId;
      }

      id = R.id.tvLearnProgress;
      TypefaceTextView tvLearnProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnProgress == null) {
        break missingId;
      }

      id = R.id.tvPhase;
      TypefaceTextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned views. The root is cast once more for the
      // rootView parameter, so rootView and rootLayout refer to one object.
      return new ChildPhaseMapActivityBinding((RelativeLayout) rootView, backBtn, bgImageView,
          bgLeftBottomImage, bgLeftBottomLottie, childNickName, frameLock, goldCoinView, ipAvatar,
          ivAvatar, ivBabySpace, ivCardExercise, ivGradeValnedor, ivModelLock, ivPhaseChange,
          ivTestCover, lineaBabySpace, lineaCardExercise, lineaGradeValnedor, lineaPhase,
          lineaProgress, locationLottie, mapGuideView, notContentWidget, parentView, phaseProgress,
          relateTopContent, rootLayout, rvContent, screenLottieView, tvBabySpace, tvCardExercise,
          tvCustomName, tvGradeValnedor, tvLearnProgress, tvPhase);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, and callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
