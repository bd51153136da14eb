/*
 * Exposes the root of the strategy_home_type_banner_item_layout layout, typed as
 * ExposureLinearLayout, together with its NoScrollViewPager child found by id. inflate builds the
 * tree and passes the root to bind, which throws naming bannerView's id if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.NoScrollViewPager;

public final class StrategyHomeTypeBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final NoScrollViewPager bannerView;

  /**
   * The same object as rootView; bind casts the root once for each, so getRoot and this field
   * return one view.
   */
  @NonNull
  public final ExposureLinearLayout rootLayout;

  private StrategyHomeTypeBannerItemLayoutBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull NoScrollViewPager bannerView, @NonNull ExposureLinearLayout rootLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyHomeTypeBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyHomeTypeBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself for bind, with LayoutParams from the
    // parent's type; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.strategy_home_type_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyHomeTypeBannerItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bannerView;
      NoScrollViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById searches only below rootView; this cast runs
      // after bannerView is found, so a root of another class throws ClassCastException here.
      ExposureLinearLayout rootLayout = (ExposureLinearLayout) rootView;

      return new StrategyHomeTypeBannerItemLayoutBinding((ExposureLinearLayout) rootView,
          bannerView, rootLayout);
    }
    // Only reached from the bannerView check, so the message always names R.id.bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
