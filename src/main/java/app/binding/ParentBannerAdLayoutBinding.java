/*
 * Holds typed references to the views of the module_parent_banner_ad_layout layout: a LinearLayout
 * root containing a ParentHomeAdBannerView and a RecyclerView. Both inflate overloads end in bind,
 * which looks up those two children by id and throws a NullPointerException naming whichever is
 * missing first. The container field is not looked up but aliases the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.ParentHomeAdBannerView;

public final class ParentBannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParentHomeAdBannerView bannerList;

  @NonNull
  public final RecyclerView bannerPoints;

  /**
   * Exposed alongside getRoot() under a second name, so adding or removing children through it
   * changes the root's own child list.
   */
  @NonNull
  public final LinearLayout container;

  private ParentBannerAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ParentHomeAdBannerView bannerList, @NonNull RecyclerView bannerPoints,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.bannerPoints = bannerPoints;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to LinearLayout
    // and reuses as container.
    View root = inflater.inflate(R.layout.module_parent_banner_ad_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentBannerAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Only banner_list and banner_points can fail here. Either one breaks to the throw with its
    // id.
    missingId: {
      id = R.id.banner_list;
      ParentHomeAdBannerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.banner_points;
      RecyclerView bannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoints == null) {
        break missingId;
      }

      // The container is the root layout itself.
      LinearLayout container = (LinearLayout) rootView;

      // The root cast happens after both lookups succeed. A non-LinearLayout root throws
      // ClassCastException here and at the container cast.
      return new ParentBannerAdLayoutBinding((LinearLayout) rootView, bannerList, bannerPoints,
          container);
    }
    // Turns the failing id into a resource name, ending in id/banner_list or id/banner_points, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
