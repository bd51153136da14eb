/*
 * Binds module_parent_common_template_banner_layout, a LinearLayout whose one required child is a
 * ViewPager2. bind throws a NullPointerException naming banner_viewpager if it is absent;
 * otherwise it returns a binding holding the pager and the root.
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

public final class ModuleBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ViewPager2 bannerViewpager;

  private ModuleBannerLayoutBinding(@NonNull LinearLayout root,
      @NonNull ViewPager2 bannerViewpager) {
    this.root = root;
    this.bannerViewpager = bannerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ModuleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_parent_common_template_banner_layout, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_viewpager;
      ViewPager2 bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the pager is found, so a root of another type throws a
      // ClassCastException here.
      return new ModuleBannerLayoutBinding((LinearLayout) rootView, bannerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
