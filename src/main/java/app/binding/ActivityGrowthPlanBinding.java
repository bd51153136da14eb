/*
 * Holds typed references to the views of the growth plan activity layout, so callers read them as
 * fields instead of looking each one up by id. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which finds each required child and stops at the first one that is absent, reporting it by
 * resource name. Otherwise bind builds one instance. Every field is final and set once in the
 * private constructor, so an instance never changes after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ActivityGrowthPlanBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, so the typed fields
   * stay the way to reach its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RelativeLayout animationButtonLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView bottomImage;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout givingLayout;

  @NonNull
  public final TextView givingName;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planButton;

  @NonNull
  public final TextView subtitleTitle;

  @NonNull
  public final TextView textButton;

  /**
   * Private so that instances come only from bind, which has already found every argument
   * non-null.
   */
  private ActivityGrowthPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull RelativeLayout animationButtonLayout,
      @NonNull ImageView back, @NonNull LottieAnimationView bottomImage,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout givingLayout,
      @NonNull TextView givingName, @NonNull TextView plan, @NonNull TextView planButton,
      @NonNull TextView subtitleTitle, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationButtonLayout = animationButtonLayout;
    this.back = back;
    this.bottomImage = bottomImage;
    this.buttonLayout = buttonLayout;
    this.givingLayout = givingLayout;
    this.givingName = givingName;
    this.plan = plan;
    this.planButton = planButton;
    this.subtitleTitle = subtitleTitle;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent until someone adds it to one.
   */
  @NonNull
  public static ActivityGrowthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // always left false here and done by the next step instead, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_growth_plan, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowthPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the last id looked up, so on breaking out it names exactly the view that was
    // not found. For example, if animation and animation_button_layout are found but back is not,
    // id equals R.id.back when the block is left.
    missingId: {
      id = R.id.animation;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // no view has this id.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animation_button_layout;
      RelativeLayout animationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationButtonLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      LottieAnimationView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.giving_layout;
      RelativeLayout givingLayout = ViewBindings.findChildViewById(rootView, id);
      if (givingLayout == null) {
        break missingId;
      }

      id = R.id.giving_name;
      TextView givingName = ViewBindings.findChildViewById(rootView, id);
      if (givingName == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.planButton;
      TextView planButton = ViewBindings.findChildViewById(rootView, id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.subtitleTitle;
      TextView subtitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTitle == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, so bind only
      // accepts roots of this layout's type.
      return new ActivityGrowthPlanBinding((RelativeLayout) rootView, animation,
          animationButtonLayout, back, bottomImage, buttonLayout, givingLayout, givingName, plan,
          planButton, subtitleTitle, textButton);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
