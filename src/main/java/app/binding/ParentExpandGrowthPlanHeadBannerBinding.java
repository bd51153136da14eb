/*
 * Wraps a layout whose LinearLayout root holds a single required ViewPager2. inflate builds the
 * tree and hands it to bind, which resolves banner_viewpager or throws naming it. Pages and
 * adapters are left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;

public final class ParentExpandGrowthPlanHeadBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewpager;

  private ParentExpandGrowthPlanHeadBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 bannerViewpager) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentExpandGrowthPlanHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentExpandGrowthPlanHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name, module_parent_expand_growth_plan_head_banner_layout, differs from this
    // class's name, so a search for the layout file must use this name.
    View root = inflater.inflate(R.layout.module_parent_expand_growth_plan_head_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentExpandGrowthPlanHeadBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      // With one lookup, the error path can only report banner_viewpager; the LinearLayout cast
      // throws ClassCastException if the root is another type.
      return new ParentExpandGrowthPlanHeadBannerBinding((LinearLayout) rootView, bannerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
