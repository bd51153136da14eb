/*
 * Binds the item_growth_plan_phase_map_lucky_draw layout to typed fields. Either inflate overload
 * creates the layout as a standalone view, adds it to a parent if asked, and passes it to bind.
 * bind looks up eight children by id in a fixed order and builds the binding from them. The root
 * itself must be a RelativeLayout, and it serves twice: as the binding's root and as rlPhaseMap. A
 * missing child stops the process with a NullPointerException naming the first absent id, so a
 * returned binding holds non-null references to every view.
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

public final class GrowthPlanLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLeftSpace;

  @NonNull
  public final ImageView ivLinkLine;

  @NonNull
  public final LottieAnimationView kolaAnimation;

  @NonNull
  public final LinearLayout lineaContainLink;

  @NonNull
  public final LottieAnimationView lockAnimation;

  @NonNull
  public final RelativeLayout relateLesson;

  /**
   * This is the same object as rootView; it is taken from the root itself rather than found among
   * its children.
   */
  @NonNull
  public final RelativeLayout rlPhaseMap;

  @NonNull
  public final TypefaceTextView tvCount;

  private GrowthPlanLuckyDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLeftSpace, @NonNull ImageView ivLinkLine,
      @NonNull LottieAnimationView kolaAnimation, @NonNull LinearLayout lineaContainLink,
      @NonNull LottieAnimationView lockAnimation, @NonNull RelativeLayout relateLesson,
      @NonNull RelativeLayout rlPhaseMap, @NonNull TypefaceTextView tvCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivLeftSpace = ivLeftSpace;
    this.ivLinkLine = ivLinkLine;
    this.kolaAnimation = kolaAnimation;
    this.lineaContainLink = lineaContainLink;
    this.lockAnimation = lockAnimation;
    this.relateLesson = relateLesson;
    this.rlPhaseMap = rlPhaseMap;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates without a parent, so the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static GrowthPlanLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the view stays
    // detached; it is added below only when asked. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_growth_plan_phase_map_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanLuckyDrawBinding bind(@NonNull View rootView) {
    // id is set before each search, so after a break it holds the id of the first view not found.
    // With ivCover, ivLeftSpace and ivLinkLine present but kolaAnimation absent, the message names
    // kolaAnimation.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLeftSpace;
      ImageView ivLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSpace == null) {
        break missingId;
      }

      id = R.id.ivLinkLine;
      ImageView ivLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkLine == null) {
        break missingId;
      }

      id = R.id.kolaAnimation;
      LottieAnimationView kolaAnimation = ViewBindings.findChildViewById(rootView, id);
      if (kolaAnimation == null) {
        break missingId;
      }

      id = R.id.lineaContainLink;
      LinearLayout lineaContainLink = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainLink == null) {
        break missingId;
      }

      id = R.id.lockAnimation;
      LottieAnimationView lockAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lockAnimation == null) {
        break missingId;
      }

      id = R.id.relateLesson;
      RelativeLayout relateLesson = ViewBindings.findChildViewById(rootView, id);
      if (relateLesson == null) {
        break missingId;
      }

      // There is no lookup or null check here, because this view is the root. The cast throws
      // ClassCastException if bind receives a root that is not a RelativeLayout.
      RelativeLayout rlPhaseMap = (RelativeLayout) rootView;

      id = R.id.tvCount;
      TypefaceTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new GrowthPlanLuckyDrawBinding((RelativeLayout) rootView, ivCover, ivLeftSpace,
          ivLinkLine, kolaAnimation, lineaContainLink, lockAnimation, relateLesson, rlPhaseMap,
          tvCount);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
