/*
 * Wraps the views of the module_activity_home_v4 layout in one object of typed, final references.
 * Both inflate overloads inflate that layout detached, add it to a parent only on request, and
 * then call bind, which can also be used alone on a root that already exists. bind resolves each
 * required id under the root in a fixed order. It either builds the binding or throws naming the
 * first id it could not find, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.AppModeTransitionView;
import com.zalnenia.client.phone.widget.home.HomeNavigationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeV4Binding implements ViewBinding {
  /**
   * The root handed to bind, cast to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activeFloatExitButton;

  @NonNull
  public final ImageLoadView activeFloatImage;

  /**
   * Bound from R.id.active_float_view, not from an id matching this field's name.
   */
  @NonNull
  public final RelativeLayout activeFloatLayout;

  @NonNull
  public final ImageView activeNarrowFloatExitButton;

  @NonNull
  public final ImageLoadView activeNarrowFloatImage;

  @NonNull
  public final RelativeLayout activeNarrowFloatLayout;

  /**
   * Bound from R.id.appModeTransitionView, whose name differs from the field's.
   */
  @NonNull
  public final AppModeTransitionView appModeTransition;

  @NonNull
  public final ImageView homeBottomFastBackButton;

  @NonNull
  public final RecyclerView homeListView;

  @NonNull
  public final HomeNavigationView homeNavigationView;

  private HomeV4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activeFloatExitButton, @NonNull ImageLoadView activeFloatImage,
      @NonNull RelativeLayout activeFloatLayout, @NonNull ImageView activeNarrowFloatExitButton,
      @NonNull ImageLoadView activeNarrowFloatImage,
      @NonNull RelativeLayout activeNarrowFloatLayout, @NonNull AppModeTransitionView appModeTransition,
      @NonNull ImageView homeBottomFastBackButton, @NonNull RecyclerView homeListView,
      @NonNull HomeNavigationView homeNavigationView) {
    this.rootView = rootView;
    this.activeFloatExitButton = activeFloatExitButton;
    this.activeFloatImage = activeFloatImage;
    this.activeFloatLayout = activeFloatLayout;
    this.activeNarrowFloatExitButton = activeNarrowFloatExitButton;
    this.activeNarrowFloatImage = activeNarrowFloatImage;
    this.activeNarrowFloatLayout = activeNarrowFloatLayout;
    this.appModeTransition = appModeTransition;
    this.homeBottomFastBackButton = homeBottomFastBackButton;
    this.homeListView = homeListView;
    this.homeNavigationView = homeNavigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent. A
    // given parent only supplies layout params for that root, and attaching is left to addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_home_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if an id is missing the exception is thrown with the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static HomeV4Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if only home_list_view is absent, the first eight lookups succeed, id holds
    // R.id.home_list_view when the break runs, and the message names it; with several absent, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.active_float_exit_btn;
      // findChildViewById searches beneath the root and returns null on no match; a view with the
      // id but of another class instead fails with ClassCastException at this assignment.
      ImageView activeFloatExitButton = ViewBindings.findChildViewById(rootView, id);
      if (activeFloatExitButton == null) {
        break missingId;
      }

      id = R.id.active_float_img;
      ImageLoadView activeFloatImage = ViewBindings.findChildViewById(rootView, id);
      if (activeFloatImage == null) {
        break missingId;
      }

      id = R.id.active_float_view;
      RelativeLayout activeFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeFloatLayout == null) {
        break missingId;
      }

      id = R.id.active_narrow_float_exit_btn;
      ImageView activeNarrowFloatExitButton = ViewBindings.findChildViewById(rootView, id);
      if (activeNarrowFloatExitButton == null) {
        break missingId;
      }

      id = R.id.active_narrow_float_img;
      ImageLoadView activeNarrowFloatImage = ViewBindings.findChildViewById(rootView, id);
      if (activeNarrowFloatImage == null) {
        break missingId;
      }

      id = R.id.active_narrow_float_view;
      RelativeLayout activeNarrowFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeNarrowFloatLayout == null) {
        break missingId;
      }

      id = R.id.appModeTransitionView;
      AppModeTransitionView appModeTransition = ViewBindings.findChildViewById(rootView, id);
      if (appModeTransition == null) {
        break missingId;
      }

      id = R.id.home_bottom_fast_back_btn;
      ImageView homeBottomFastBackButton = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomFastBackButton == null) {
        break missingId;
      }

      id = R.id.home_list_view;
      RecyclerView homeListView = ViewBindings.findChildViewById(rootView, id);
      if (homeListView == null) {
        break missingId;
      }

      id = R.id.home_navigation_view;
      HomeNavigationView homeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new HomeV4Binding((RelativeLayout) rootView, activeFloatExitButton, activeFloatImage,
          activeFloatLayout, activeNarrowFloatExitButton, activeNarrowFloatImage,
          activeNarrowFloatLayout, appModeTransition, homeBottomFastBackButton, homeListView,
          homeNavigationView);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
