/*
 * Binds the views that parent_home_template_sss_banner_item_layout places directly into a
 * container the caller supplies. Unlike the other inflate methods, this one requires a parent,
 * adds the layout's views to it, and binds the parent itself. As a result, getRoot returns that
 * container rather than a view belonging to the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentHomeTemplateSssBannerItemBinding implements ViewBinding {
  /**
   * Plain View because it is whatever container the caller passed in; bind performs no cast, so
   * any root type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NoScrollViewPager bannerView;

  @NonNull
  public final ImageView ivBannerBg;

  /**
   * Filled from ID rv_point_list; the field and ID names differ.
   */
  @NonNull
  public final RecyclerView pointList;

  private ParentHomeTemplateSssBannerItemBinding(@NonNull View rootView,
      @NonNull NoScrollViewPager bannerView, @NonNull ImageView ivBannerBg,
      @NonNull RecyclerView pointList) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivBannerBg = ivBannerBg;
    this.pointList = pointList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeTemplateSssBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull does not stop a null at run time; it fails
    // fast with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children
    // and bind then searches parent.
    inflater.inflate(R.layout.parent_home_template_sss_banner_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentHomeTemplateSssBannerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups search all of parent's descendants, including views already in the container
      // before this inflate, not only those from this layout.
      id = R.id.bannerView;
      NoScrollViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivBannerBg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.rv_point_list;
      RecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      return new ParentHomeTemplateSssBannerItemBinding(rootView, bannerView, ivBannerBg,
          pointList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
