/*
 * Holds typed references to the views of the lucky-draw guide dialog layout, so callers can skip
 * repeated lookups. Either inflate overload leads to bind, which finds both guide images by id and
 * reuses the root itself as guideLayout. It returns an immutable holder, or throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_growth_plan_guide_lucky_draw layout.
 */
public final class GrowthPlanGuideLuckyDrawBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as guideLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final ImageView ivGuideOne;

  @NonNull
  public final ImageView ivGuideTwo;

  private GrowthPlanGuideLuckyDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideLayout, @NonNull ImageView ivGuideOne,
      @NonNull ImageView ivGuideTwo) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanGuideLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanGuideLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent without adding it; attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_growth_plan_guide_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanGuideLuckyDrawBinding bind(@NonNull View rootView) {
    // Every child is required; the id last looked up names the missing one.
    int id;
    missingId: {
      id = R.id.ivGuideOne;
      ImageView ivGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = R.id.ivGuideTwo;
      ImageView ivGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      // guideLayout is the root itself, not a child, so it is never looked up and cannot be
      // missing; a root that is not a RelativeLayout fails this cast.
      RelativeLayout guideLayout = (RelativeLayout) rootView;

      return new GrowthPlanGuideLuckyDrawBinding((RelativeLayout) rootView, guideLayout,
          ivGuideOne, ivGuideTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
