/*
 * Gives typed access to the views of fragment_growth_moment_publish_success_layout, whose root
 * must be a ConstraintLayout. Both inflate overloads build the view tree detached, optionally add
 * it to a parent, and then pass the new root to bind. bind finds each of the seven required views
 * by id in a fixed order, and only after all succeed does it cast the root and create the binding.
 * The first missing id instead produces a NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

/**
 * The ViewBinding implementation for fragment_growth_moment_publish_success_layout.xml.
 */
public final class GrowthMomentPublishSuccessBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout growthMomentBack;

  @NonNull
  public final ConstraintLayout growthMomentTitleLayout;

  @NonNull
  public final TextView lookGrowthMomentBtn;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView returnRightBtn;

  @NonNull
  public final TextView tvPublishSubDescp;

  @NonNull
  public final TextView tvPublishSuccess;

  private GrowthMomentPublishSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout growthMomentBack,
      @NonNull ConstraintLayout growthMomentTitleLayout, @NonNull TextView lookGrowthMomentBtn,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView returnRightBtn,
      @NonNull TextView tvPublishSubDescp, @NonNull TextView tvPublishSuccess) {
    this.rootView = rootView;
    this.growthMomentBack = growthMomentBack;
    this.growthMomentTitleLayout = growthMomentTitleLayout;
    this.lookGrowthMomentBtn = lookGrowthMomentBtn;
    this.lottieAnimationView = lottieAnimationView;
    this.returnRightBtn = returnRightBtn;
    this.tvPublishSubDescp = tvPublishSubDescp;
    this.tvPublishSuccess = tvPublishSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root is built without layout
   * parameters from any parent.
   */
  @NonNull
  public static GrowthMomentPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off so that the new root, not parent, is returned; parent is
    // still passed so the root's layout parameters are made for it.
    View root = inflater.inflate(R.layout.fragment_growth_moment_publish_success_layout, parent, false);
    // Attaching is done by hand after inflation; a true flag requires a non-null parent because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentPublishSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.growthMomentBack;
      RelativeLayout growthMomentBack = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentBack == null) {
        break missingId;
      }

      id = R.id.growthMomentTitleLayout;
      ConstraintLayout growthMomentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthMomentTitleLayout == null) {
        break missingId;
      }

      id = R.id.lookGrowthMomentBtn;
      TextView lookGrowthMomentBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookGrowthMomentBtn == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.returnRightBtn;
      TextView returnRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_publish_sub_descp;
      TextView tvPublishSubDescp = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSubDescp == null) {
        break missingId;
      }

      id = R.id.tv_publish_success;
      TextView tvPublishSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSuccess == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new GrowthMomentPublishSuccessBinding((ConstraintLayout) rootView, growthMomentBack,
          growthMomentTitleLayout, lookGrowthMomentBtn, lottieAnimationView, returnRightBtn,
          tvPublishSubDescp, tvPublishSuccess);
    }
    // Example: if tv_publish_sub_descp is missing, the search stops there, tv_publish_success is
    // never looked up, and the message ends with the full resource name of tv_publish_sub_descp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
