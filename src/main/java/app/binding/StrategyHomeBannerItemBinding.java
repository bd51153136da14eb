/*
 * Binds a layout whose root is an ExposureLinearLayout holding a NoScrollViewPager, exposing the
 * pager and the root. inflate creates the tree and hands its root to bind. bind needs only the
 * bannerView child and takes the container from the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StrategyHomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final NoScrollViewPager bannerPager;

  /**
   * Same object as the root view, so container and getRoot() are interchangeable.
   */
  @NonNull
  public final ExposureLinearLayout container;

  private StrategyHomeBannerItemBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull NoScrollViewPager bannerPager, @NonNull ExposureLinearLayout container) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.container = container;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyHomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached with parent-derived layout params and joins parent only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.strategy_home_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyHomeBannerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // bannerView is the only child looked up, so it is the only ID that can appear in the
      // missing-view message.
      id = R.id.bannerView;
      NoScrollViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // Cast instead of looked up because findChildViewById does not match the root itself; a root
      // of another type throws ClassCastException here, after the pager lookup.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      return new StrategyHomeBannerItemBinding((ExposureLinearLayout) rootView, bannerPager,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
