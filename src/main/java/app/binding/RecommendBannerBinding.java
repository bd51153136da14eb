/*
 * Binds module_common_recommend_banner_layout, whose RelativeLayout root holds two included
 * layouts. bind finds each included layout's root by id and hands it to that layout's own binding
 * class. The result therefore exposes nested bindings rather than single views. The banner is
 * bound before the top section is looked up, so an exception thrown inside HomeBannerBinding.bind
 * propagates before module_common_top is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class RecommendBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeBannerBinding homeContentBanner;

  @NonNull
  public final CommonTopLayoutBinding2 commonTop;

  private RecommendBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeBannerBinding homeContentBanner, @NonNull CommonTopLayoutBinding2 commonTop) {
    this.rootView = rootView;
    this.homeContentBanner = homeContentBanner;
    this.commonTop = commonTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_common_recommend_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_content_banner;
      View homeContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeContentBanner == null) {
        break missingId;
      }
      // This method checks only that the included view exists. A miss here is reported as
      // home_content_banner, and failures inside the nested bind are not turned into this method's
      // message.
      HomeBannerBinding binding_homeContentBanner = HomeBannerBinding.bind(homeContentBanner);

      id = R.id.module_common_top;
      View moduleCommonTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleCommonTop == null) {
        break missingId;
      }
      // The local name follows the include id module_common_top, while the field it fills is
      // commonTop.
      CommonTopLayoutBinding2 binding_moduleCommonTop = CommonTopLayoutBinding2.bind(moduleCommonTop);

      // The RelativeLayout cast comes last, after both nested binds have finished.
      return new RecommendBannerBinding((RelativeLayout) rootView, binding_homeContentBanner,
          binding_moduleCommonTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
