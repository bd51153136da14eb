/*
 * Binds module_home_banner, a LinearLayout root holding a HomeBannerView, a RelativeLayout and a
 * RecyclerView. inflate creates the view tree and delegates to bind. bind resolves the three ids
 * in order and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.HomeBannerView;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from common_banner_list; bannerPoints likewise comes from common_banner_points, so
   * the field names differ from their ids.
   */
  @NonNull
  public final HomeBannerView banner;

  @NonNull
  public final RelativeLayout bannerParent;

  @NonNull
  public final RecyclerView bannerPoints;

  private HomeBannerBinding(@NonNull LinearLayout rootView, @NonNull HomeBannerView banner,
      @NonNull RelativeLayout bannerParent, @NonNull RecyclerView bannerPoints) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerParent = bannerParent;
    this.bannerPoints = bannerPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // A layout lacking common_banner_parent fails on the second lookup with id still set to it, so
    // the message names common_banner_parent even if common_banner_points is also absent.
    missingId: {
      id = R.id.common_banner_list;
      HomeBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.common_banner_parent;
      RelativeLayout bannerParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerParent == null) {
        break missingId;
      }

      id = R.id.common_banner_points;
      RecyclerView bannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoints == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new HomeBannerBinding((LinearLayout) rootView, banner, bannerParent, bannerPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
