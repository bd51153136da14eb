/*
 * Binds the item_growth_plan_middle_normal layout, whose root is a LinearLayout, to ten typed
 * child views. inflate builds the tree and hands its root to bind. bind looks up each required id
 * in a fixed order. It either returns a binding that holds all ten views plus the root, or throws
 * naming the first id it could not find. The fields are final and public, so callers read the
 * views straight from the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.SimpleRoundProgress;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGrowthPlanMiddleNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageLoadView coverPart;

  @NonNull
  public final ImageView leftLinkLine;

  @NonNull
  public final ImageView lessonBg;

  @NonNull
  public final ImageView lessonFlag;

  @NonNull
  public final ImageView rightLinkLine;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final SimpleRoundProgress learnProgress;

  @NonNull
  public final RelativeLayout middleNormalItem;

  @NonNull
  public final TypefaceTextView lessonName;

  private ItemGrowthPlanMiddleNormalBinding(@NonNull LinearLayout root,
      @NonNull ImageLoadView coverPart, @NonNull ImageView leftLinkLine,
      @NonNull ImageView lessonBg, @NonNull ImageView lessonFlag,
      @NonNull ImageView rightLinkLine, @NonNull LinearLayout linkContainer,
      @NonNull LottieAnimationView lockAnimation, @NonNull SimpleRoundProgress learnProgress,
      @NonNull RelativeLayout middleNormalItem, @NonNull TypefaceTextView lessonName) {
    this.root = root;
    this.coverPart = coverPart;
    this.leftLinkLine = leftLinkLine;
    this.lessonBg = lessonBg;
    this.lessonFlag = lessonFlag;
    this.rightLinkLine = rightLinkLine;
    this.linkContainer = linkContainer;
    this.lockAnimation = lockAnimation;
    this.learnProgress = learnProgress;
    this.middleNormalItem = middleNormalItem;
    this.lessonName = lessonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGrowthPlanMiddleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout width and height attributes are not applied as layout
    // params; pass a parent to the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthPlanMiddleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_growth_plan_middle_normal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthPlanMiddleNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All ten lookups share one exit. The first null breaks out with id left at that lookup's id.
    // With iv_lesson_bg missing, for example, the message names iv_lesson_bg and the seven lookups
    // after it are skipped.
    missingId: {
      id = R.id.iv_cover_part;
      // findChildViewById returns its result as the type the variable declares. If the view under
      // iv_cover_part is not an ImageLoadView, the cast fails with ClassCastException here rather
      // than in later code, and the same holds for each lookup below.
      ImageLoadView coverPart = ViewBindings.findChildViewById(rootView, id);
      if (coverPart == null) {
        break missingId;
      }

      id = R.id.iv_left_link_line;
      ImageView leftLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLinkLine == null) {
        break missingId;
      }

      id = R.id.iv_lesson_bg;
      ImageView lessonBg = ViewBindings.findChildViewById(rootView, id);
      if (lessonBg == null) {
        break missingId;
      }

      id = R.id.iv_lesson_flag;
      ImageView lessonFlag = ViewBindings.findChildViewById(rootView, id);
      if (lessonFlag == null) {
        break missingId;
      }

      id = R.id.iv_right_link_line;
      ImageView rightLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLinkLine == null) {
        break missingId;
      }

      id = R.id.linea_contain_link;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.lock_animation_lesson;
      LottieAnimationView lockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimation == null) {
        break missingId;
      }

      id = R.id.progress_learn_part;
      SimpleRoundProgress learnProgress = ViewBindings.findChildViewById(rootView, id);
      if (learnProgress == null) {
        break missingId;
      }

      // The lookup searches below rootView, so this RelativeLayout is a child inside the layout,
      // separate from the LinearLayout root that getRoot returns.
      id = R.id.relate_middle_normal_item;
      RelativeLayout middleNormalItem = ViewBindings.findChildViewById(rootView, id);
      if (middleNormalItem == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TypefaceTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGrowthPlanMiddleNormalBinding((LinearLayout) rootView, coverPart,
          leftLinkLine, lessonBg, lessonFlag, rightLinkLine, linkContainer, lockAnimation,
          learnProgress, middleNormalItem, lessonName);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
