/*
 * Binds a layout rooted in a ConstraintLayout that holds a ViewPager2, a TabLayout and a
 * ViewPager2Container. Both inflate overloads create the tree and pass it to bind. bind looks up
 * each of the three children by id and builds the instance only when all three exist. The shared
 * lookup-then-break pattern reports the first missing child by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ViewPager2Container;

public final class PhaseDramasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 formulateViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2Container viewPageContainer;

  private PhaseDramasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 formulateViewpager, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2Container viewPageContainer) {
    this.rootView = rootView;
    this.formulateViewpager = formulateViewpager;
    this.tabLayout = tabLayout;
    this.viewPageContainer = viewPageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseDramasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attachToParent decides separately whether
    // addView runs.
    View root = inflater.inflate(R.layout.parent_fragment_phase_dramas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseDramasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is formulate_viewpager, tabLayout, viewPageContainer. With the pager and tabs
    // found but the container missing, id ends at viewPageContainer and the error names it.
    missingId: {
      id = R.id.formulate_viewpager;
      ViewPager2 formulateViewpager = ViewBindings.findChildViewById(rootView, id);
      if (formulateViewpager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPageContainer;
      ViewPager2Container viewPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPageContainer == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout.
      return new PhaseDramasBinding((ConstraintLayout) rootView, formulateViewpager, tabLayout,
          viewPageContainer);
    }
    // This line runs only after a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
