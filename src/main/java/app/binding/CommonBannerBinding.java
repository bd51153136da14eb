/*
 * Holds typed references to the views of the module_common_banner layout, whose LinearLayout root
 * contains a HomeBannerView, a CardView, a RecyclerView, a LabelTypeImageView and two text views.
 * Both inflate overloads end in bind, which resolves six children whose ids all carry the
 * common_banner_ prefix. bind throws a NullPointerException naming the first id it cannot find. An
 * instance exists only once every lookup has succeeded, and its fields are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.HomeBannerView;

public final class CommonBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDesc;

  /**
   * Typed as the project's LabelTypeImageView, so the view under common_banner_label must be that
   * class or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LabelTypeImageView bannerLabel;

  @NonNull
  public final HomeBannerView bannerList;

  @NonNull
  public final CardView bannerParent;

  @NonNull
  public final RecyclerView bannerPoints;

  @NonNull
  public final TextView bannerTitle;

  private CommonBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerDesc,
      @NonNull LabelTypeImageView bannerLabel, @NonNull HomeBannerView bannerList,
      @NonNull CardView bannerParent, @NonNull RecyclerView bannerPoints,
      @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerDesc = bannerDesc;
    this.bannerLabel = bannerLabel;
    this.bannerList = bannerList;
    this.bannerParent = bannerParent;
    this.bannerPoints = bannerPoints;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the banner's own LinearLayout, which bind needs as
    // its root. Passing true would return parent instead, and the root cast in bind would no
    // longer hold.
    View root = inflater.inflate(R.layout.module_common_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so any caller
      // that attaches must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks to the shared throw after the block. Because id is reassigned
    // before every lookup, the message always names the lookup that failed.
    missingId: {
      id = R.id.common_banner_desc;
      TextView bannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.common_banner_label;
      LabelTypeImageView bannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerLabel == null) {
        break missingId;
      }

      id = R.id.common_banner_list;
      HomeBannerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.common_banner_parent;
      CardView bannerParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerParent == null) {
        break missingId;
      }

      id = R.id.common_banner_points;
      RecyclerView bannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoints == null) {
        break missingId;
      }

      id = R.id.common_banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass. A wrong root type
      // therefore surfaces as ClassCastException, while a missing child surfaces as the
      // NullPointerException below.
      return new CommonBannerBinding((LinearLayout) rootView, bannerDesc, bannerLabel, bannerList,
          bannerParent, bannerPoints, bannerTitle);
    }
    // Resolves the failing id to its resource name, such as one ending in id/common_banner_title,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
