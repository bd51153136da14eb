/*
 * Wraps the item_growth_plan_phase_map layout so callers get its ten required child views as typed
 * final fields. The inflate overloads build the view tree and pass its root to bind; callers can
 * also call bind directly. bind looks up each child in a fixed order and hands them all to the
 * private constructor. A binding holds only these references, so it stays tied to one inflated
 * tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.SimpleRoundProgress;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthPlanPhaseMapBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to RelativeLayout, so a layout with another
   * top element fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView leftSpace;

  @NonNull
  public final ImageView lessonFlag;

  @NonNull
  public final ImageView linkLine;

  /**
   * Filled from the view with id lineaContainLink, so searching the layout for the field name will
   * not find it.
   */
  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final SimpleRoundProgress progress;

  @NonNull
  public final RelativeLayout relateLesson;

  @NonNull
  public final TypefaceTextView lessonName;

  /**
   * Private, and called only from bind after every argument was null-checked, which is what makes
   * each public field non-null.
   */
  private GrowthPlanPhaseMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull ImageLoadView cover, @NonNull ImageView leftSpace,
      @NonNull ImageView lessonFlag, @NonNull ImageView linkLine,
      @NonNull LinearLayout linkContainer, @NonNull LottieAnimationView lockAnimation,
      @NonNull SimpleRoundProgress progress, @NonNull RelativeLayout relateLesson,
      @NonNull TypefaceTextView lessonName) {
    this.rootView = rootView;
    this.background = background;
    this.cover = cover;
    this.leftSpace = leftSpace;
    this.lessonFlag = lessonFlag;
    this.linkLine = linkLine;
    this.linkContainer = linkContainer;
    this.lockAnimation = lockAnimation;
    this.progress = progress;
    this.relateLesson = relateLesson;
    this.lessonName = lessonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanPhaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanPhaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make LayoutParams of the parent's
    // type from the root's layout attributes without adding the root. Attaching is then done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_growth_plan_phase_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be inside parent.
    return bind(root);
  }

  @NonNull
  public static GrowthPlanPhaseMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this labeled block, leaving id set to that
    // lookup's id, so code after the block runs only on failure. For example, if ivBg exists but
    // ivCover does not, id is R.id.ivCover at the break and the eight later lookups never run.
    missingId: {
      id = R.id.ivBg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivLeftSpace;
      ImageView leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.ivLessonFlag;
      ImageView lessonFlag = ViewBindings.findChildViewById(rootView, id);
      if (lessonFlag == null) {
        break missingId;
      }

      id = R.id.ivLinkLine;
      ImageView linkLine = ViewBindings.findChildViewById(rootView, id);
      if (linkLine == null) {
        break missingId;
      }

      id = R.id.lineaContainLink;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.lockAnimation;
      LottieAnimationView lockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimation == null) {
        break missingId;
      }

      id = R.id.progress;
      SimpleRoundProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relateLesson;
      RelativeLayout relateLesson = ViewBindings.findChildViewById(rootView, id);
      if (relateLesson == null) {
        break missingId;
      }

      id = R.id.tvLessonName;
      TypefaceTextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      return new GrowthPlanPhaseMapBinding((RelativeLayout) rootView, background, cover, leftSpace,
          lessonFlag, linkLine, linkContainer, lockAnimation, progress, relateLesson, lessonName);
    }
    // Turns the numeric id into its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
