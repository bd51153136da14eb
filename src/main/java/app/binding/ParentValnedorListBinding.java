/*
 * Binds a screen with a back button, a tab strip and a ViewPager2 inside a RelativeLayout root.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up five
 * children by id in order and stops with a NullPointerException at the first missing one. The
 * container field is the root itself, so it is never looked up and can never be the view reported
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_parent_valnedor_list_type. The fields are final and set only by
 * bind.
 */
public final class ParentValnedorListBinding implements ViewBinding {
  /**
   * Same object as container, since both come from rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ParentValnedorListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout container, @NonNull View spaceLine,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.spaceLine = spaceLine;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentValnedorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentValnedorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; the root is added to parent by
    // addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_parent_valnedor_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentValnedorListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken from rootView with a cast instead of a lookup, so id is not changed here. The cast
      // fails at once with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.spaceLine;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ParentValnedorListBinding((RelativeLayout) rootView, backButton, container,
          spaceLine, tabLayout, topLayout, viewPager);
    }
    // Example: if tab_layout is missing, ivBack and spaceLine are found, id becomes
    // R.id.tab_layout and the message names "<package>:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
