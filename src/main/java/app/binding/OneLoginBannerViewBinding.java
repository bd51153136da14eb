/*
 * Binds a layout that is inflated straight into a caller-supplied parent and contains a banner
 * view. Unlike the other bindings, inflate has no parent-less form: it adds the layout's contents
 * to the parent, and bind then uses that parent as the root. bind finds the single banner child by
 * id and throws a NullPointerException naming the id if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.youth.banner.Banner;

public final class OneLoginBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner bannerViewPager;

  private OneLoginBannerViewBinding(@NonNull View rootView, @NonNull Banner bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLoginBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check that backs the @NonNull annotation and throws before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the result to parent, so the layout's views end up inside
    // parent, and the returned view is ignored.
    inflater.inflate(R.layout.one_login_banner_view, parent);
    // The parent is bound, not the inflated view, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static OneLoginBannerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      Banner bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // No cast is needed here, so any View that contains the banner id can serve as the root.
      return new OneLoginBannerViewBinding(rootView, bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
