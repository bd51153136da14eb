/*
 * Wraps the today-plan lesson layout, whose root is a RelativeLayout, in one object with typed
 * references to 22 child views plus the root itself. Callers can inflate the layout through either
 * inflate method, or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required id in a fixed order and fails on the first one that is absent. The constructor
 * only stores references, so every field is set once and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.ChildMapParentView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildLessonTodayPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildAvatarView avatarView;

  @NonNull
  public final ImageView babySpaceButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageLoadView bgImageView;

  @NonNull
  public final HorizontalScrollView bgScrollView;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final LottieAnimationView bottomLottie;

  @NonNull
  public final LottieAnimationView koalaGuideLottie;

  @NonNull
  public final LottieAnimationView lottieHintHand;

  @NonNull
  public final RelativeLayout expandParent;

  @NonNull
  public final RelativeLayout relateCoreParent;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLibraryContent;

  @NonNull
  public final LottieAnimationView lottieHintHandSmall;

  @NonNull
  public final LottieAnimationView parentHintHandSmall;

  @NonNull
  public final ChildMapParentView parentViewRuntime;

  @NonNull
  public final ImageLoadView mapBgImage;

  @NonNull
  public final TypefaceTextView tvCoreVideoNum;

  @NonNull
  public final TypefaceTextView tvCoreVideoTitle;

  @NonNull
  public final TypefaceTextView tvExpandVideoNum;

  @NonNull
  public final TypefaceTextView tvExpandVideoTitle;

  @NonNull
  public final TypefaceTextView tvLessonName;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so no field is ever null. The parameter order differs from the field order and from the field
   * names: testCoverImage ends up in mapBgImage and relateExpandParent in expandParent. Any new
   * view must be added here and in the bind call at matching positions.
   */
  private ChildLessonTodayPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildAvatarView avatarView, @NonNull ImageView babySpaceButton,
      @NonNull ImageView backButton, @NonNull ImageLoadView bgImageView,
      @NonNull HorizontalScrollView bgScrollView, @NonNull ImageLoadView bottomImage,
      @NonNull LottieAnimationView bottomLottie, @NonNull ImageLoadView testCoverImage,
      @NonNull LottieAnimationView koalaGuideLottie, @NonNull LottieAnimationView lottieHintHand,
      @NonNull LottieAnimationView lottieHintHandSmall,
      @NonNull LottieAnimationView parentHintHandSmall, @NonNull ChildMapParentView parentViewRuntime, @NonNull RelativeLayout relateCoreParent,
      @NonNull RelativeLayout relateExpandParent, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvLibraryContent,
      @NonNull TypefaceTextView tvCoreVideoNum, @NonNull TypefaceTextView tvCoreVideoTitle,
      @NonNull TypefaceTextView tvExpandVideoNum, @NonNull TypefaceTextView tvExpandVideoTitle,
      @NonNull TypefaceTextView tvLessonName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.babySpaceButton = babySpaceButton;
    this.backButton = backButton;
    this.bgImageView = bgImageView;
    this.bgScrollView = bgScrollView;
    this.bottomImage = bottomImage;
    this.bottomLottie = bottomLottie;
    this.koalaGuideLottie = koalaGuideLottie;
    this.lottieHintHand = lottieHintHand;
    this.expandParent = relateExpandParent;
    this.relateCoreParent = relateCoreParent;
    this.rootRelativeLayout = rootRelativeLayout;
    this.rvContent = rvContent;
    this.rvLibraryContent = rvLibraryContent;
    this.lottieHintHandSmall = lottieHintHandSmall;
    this.parentHintHandSmall = parentHintHandSmall;
    this.parentViewRuntime = parentViewRuntime;
    this.mapBgImage = testCoverImage;
    this.tvCoreVideoNum = tvCoreVideoNum;
    this.tvCoreVideoTitle = tvCoreVideoTitle;
    this.tvExpandVideoNum = tvExpandVideoNum;
    this.tvExpandVideoTitle = tvExpandVideoTitle;
    this.tvLessonName = tvLessonName;
  }

  /**
   * The return type is narrowed to RelativeLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Without a parent, the root's XML layout params
   * are not resolved against any container.
   */
  @NonNull
  public static ChildLessonTodayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLessonTodayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. That way root is the
    // layout's own root rather than the parent, which is what bind expects. When parent is
    // non-null it still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_child_lesson_today_plan, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as one created by an activity or
   * adapter. rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ChildLessonTodayPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if bgImageView
    // is absent, the four earlier views were found and id equals R.id.bgImageView when the block
    // ends.
    missingId: {
      id = R.id.avatarView;
      ChildAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.babySpaceBtn;
      ImageView babySpaceButton = ViewBindings.findChildViewById(rootView, id);
      if (babySpaceButton == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageLoadView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bgScrollView;
      HorizontalScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.bottomLottie;
      LottieAnimationView bottomLottie = ViewBindings.findChildViewById(rootView, id);
      if (bottomLottie == null) {
        break missingId;
      }

      // This view is stored as mapBgImage despite its id.
      id = R.id.ivTestCover;
      ImageLoadView testCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (testCoverImage == null) {
        break missingId;
      }

      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottie == null) {
        break missingId;
      }

      id = R.id.lottieHintHand;
      LottieAnimationView lottieHintHand = ViewBindings.findChildViewById(rootView, id);
      if (lottieHintHand == null) {
        break missingId;
      }

      id = R.id.lottieHintHandSmall;
      LottieAnimationView lottieHintHandSmall = ViewBindings.findChildViewById(rootView, id);
      if (lottieHintHandSmall == null) {
        break missingId;
      }

      id = R.id.parentHintHandSmall;
      LottieAnimationView parentHintHandSmall = ViewBindings.findChildViewById(rootView, id);
      if (parentHintHandSmall == null) {
        break missingId;
      }

      id = R.id.parentView;
      ChildMapParentView parentViewRuntime = ViewBindings.findChildViewById(rootView, id);
      if (parentViewRuntime == null) {
        break missingId;
      }

      id = R.id.relateCoreParent;
      RelativeLayout relateCoreParent = ViewBindings.findChildViewById(rootView, id);
      if (relateCoreParent == null) {
        break missingId;
      }

      id = R.id.relateExpandParent;
      RelativeLayout relateExpandParent = ViewBindings.findChildViewById(rootView, id);
      if (relateExpandParent == null) {
        break missingId;
      }

      // No id lookup is needed here because the root itself serves as rootRelativeLayout. A root
      // of another type throws ClassCastException at this cast, but only after the fifteen earlier
      // lookups have succeeded.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvLibraryContent;
      RecyclerView rvLibraryContent = ViewBindings.findChildViewById(rootView, id);
      if (rvLibraryContent == null) {
        break missingId;
      }

      id = R.id.tvCoreVideoNum;
      TypefaceTextView tvCoreVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreVideoNum == null) {
        break missingId;
      }

      id = R.id.tvCoreVideoTitle;
      TypefaceTextView tvCoreVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvExpandVideoNum;
      TypefaceTextView tvExpandVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandVideoNum == null) {
        break missingId;
      }

      id = R.id.tvExpandVideoTitle;
      TypefaceTextView tvExpandVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvLessonName;
      TypefaceTextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The arguments follow the constructor's
      // parameter order, not the field order.
      return new ChildLessonTodayPlanBinding((RelativeLayout) rootView, avatarView,
          babySpaceButton, backButton, bgImageView, bgScrollView, bottomImage, bottomLottie,
          testCoverImage, koalaGuideLottie, lottieHintHand, lottieHintHandSmall,
          parentHintHandSmall, parentViewRuntime, relateCoreParent, relateExpandParent, rootRelativeLayout,
          rvContent, rvLibraryContent, tvCoreVideoNum, tvCoreVideoTitle,
          tvExpandVideoNum, tvExpandVideoTitle, tvLessonName);
    }
    // Converts the numeric id into its full resource name (package, type and entry), so the
    // message names the view, for example ending in id/tvLessonName.
    String missingId = rootView.getResources().getResourceName(id);
    // None of these views is optional, so a layout variant lacking any one of these ids cannot be
    // bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
