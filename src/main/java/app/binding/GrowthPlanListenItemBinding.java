/*
 * Wraps one growth-plan listen list item, whose root is a FrameLayout holding text, image and two
 * RelativeLayout children. The two inflate overloads build the tree and pass it to bind. Bind
 * looks up all eight children by id one after another and stops at the first that is absent. A
 * binding is only ever constructed with every field non-null, so holders that reuse it never need
 * null checks on these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthPlanListenItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView growthPlanListenItemContent;

  @NonNull
  public final ImageView growthPlanListenItemLeftImage;

  @NonNull
  public final TypefaceTextView growthPlanListenItemPhase;

  @NonNull
  public final ImageView growthPlanListenItemPlayFlag;

  @NonNull
  public final ImageView growthPlanListenItemRightImage;

  @NonNull
  public final TypefaceTextView growthPlanListenItemTitle;

  @NonNull
  public final RelativeLayout growthPlanListenRelate;

  @NonNull
  public final RelativeLayout relateBottom;

  private GrowthPlanListenItemBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView growthPlanListenItemContent,
      @NonNull ImageView growthPlanListenItemLeftImage,
      @NonNull TypefaceTextView growthPlanListenItemPhase,
      @NonNull ImageView growthPlanListenItemPlayFlag,
      @NonNull ImageView growthPlanListenItemRightImage,
      @NonNull TypefaceTextView growthPlanListenItemTitle,
      @NonNull RelativeLayout growthPlanListenRelate, @NonNull RelativeLayout relateBottom) {
    this.rootView = rootView;
    this.growthPlanListenItemContent = growthPlanListenItemContent;
    this.growthPlanListenItemLeftImage = growthPlanListenItemLeftImage;
    this.growthPlanListenItemPhase = growthPlanListenItemPhase;
    this.growthPlanListenItemPlayFlag = growthPlanListenItemPlayFlag;
    this.growthPlanListenItemRightImage = growthPlanListenItemRightImage;
    this.growthPlanListenItemTitle = growthPlanListenItemTitle;
    this.growthPlanListenRelate = growthPlanListenRelate;
    this.relateBottom = relateBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanListenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanListenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout-param sizing; the root is attached by hand
    // below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.growth_plan_listen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanListenItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so when a break exits this labeled block
    // it still holds the id that was not found. Lookups run in the order written, and only the
    // first missing view is reported even if several are absent. For example, if both the phase
    // and title views are missing, the message names growth_plan_listen_item_phase because it is
    // checked first.
    missingId: {
      id = R.id.growth_plan_listen_item_content;
      TypefaceTextView growthPlanListenItemContent = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenItemContent == null) {
        break missingId;
      }

      id = R.id.growth_plan_listen_item_left_image;
      ImageView growthPlanListenItemLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenItemLeftImage == null) {
        break missingId;
      }

      id = R.id.growth_plan_listen_item_phase;
      TypefaceTextView growthPlanListenItemPhase = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenItemPhase == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case entry name, growth_plan_listen_item_playFlag, and the
      // field drops the underscores to give growthPlanListenItemPlayFlag.
      id = R.id.growth_plan_listen_item_playFlag;
      ImageView growthPlanListenItemPlayFlag = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenItemPlayFlag == null) {
        break missingId;
      }

      id = R.id.growth_plan_listen_item_right_image;
      ImageView growthPlanListenItemRightImage = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenItemRightImage == null) {
        break missingId;
      }

      id = R.id.growth_plan_listen_item_title;
      TypefaceTextView growthPlanListenItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenItemTitle == null) {
        break missingId;
      }

      id = R.id.growth_plan_listen_relate;
      RelativeLayout growthPlanListenRelate = ViewBindings.findChildViewById(rootView, id);
      if (growthPlanListenRelate == null) {
        break missingId;
      }

      id = R.id.relate_bottom;
      RelativeLayout relateBottom = ViewBindings.findChildViewById(rootView, id);
      if (relateBottom == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new GrowthPlanListenItemBinding((FrameLayout) rootView, growthPlanListenItemContent,
          growthPlanListenItemLeftImage, growthPlanListenItemPhase, growthPlanListenItemPlayFlag,
          growthPlanListenItemRightImage, growthPlanListenItemTitle, growthPlanListenRelate,
          relateBottom);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message reads
    // like "Missing required view with ID: <package>:id/relate_bottom" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
