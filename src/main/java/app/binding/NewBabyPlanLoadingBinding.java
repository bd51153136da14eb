/*
 * Binds the three child views of a merge layout, two LottieAnimationViews and a TextView, into one
 * holder. Merge content has no root of its own, so inflate adds the children straight into the
 * given parent. It then binds against that parent, which also serves as getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the new_baby_plan_loading_layout merge layout.
 */
public final class NewBabyPlanLoadingBinding implements ViewBinding {
  /**
   * The parent the merge content was inflated into, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView bottomAnimation;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LottieAnimationView topAnimation;

  private NewBabyPlanLoadingBinding(@NonNull View rootView,
      @NonNull LottieAnimationView bottomAnimation, @NonNull TextView contentText,
      @NonNull LottieAnimationView topAnimation) {
    this.rootView = rootView;
    this.bottomAnimation = bottomAnimation;
    this.contentText = contentText;
    this.topAnimation = topAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBabyPlanLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null from callers; a merge layout cannot be inflated
    // without a parent, so this fails early with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent, so this overload offers no
    // attachToParent choice.
    inflater.inflate(R.layout.new_baby_plan_loading_layout, parent);
    // bind receives parent, so the returned holder's root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static NewBabyPlanLoadingBinding bind(@NonNull View rootView) {
    // Every child is required; the id last looked up names the missing one.
    int id;
    missingId: {
      id = R.id.newBabyPlanLoadingBottomAnimation;
      LottieAnimationView bottomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimation == null) {
        break missingId;
      }

      id = R.id.newBabyPlanLoadingContentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.newBabyPlanLoadingTopAnimation;
      LottieAnimationView topAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topAnimation == null) {
        break missingId;
      }

      return new NewBabyPlanLoadingBinding(rootView, bottomAnimation, contentText, topAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
