/*
 * Binds the module_activity_new_home_banner_style layout: a LinearLayout root holding a title
 * text, a description text, a CardView, a HomeBannerView and a RecyclerView. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the five children in a fixed order and
 * either returns the typed holder or throws NullPointerException naming the first missing id.
 * Callers reach the banner widgets through the public final fields and the root through getRoot.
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
import com.zalnenia.client.phone.widget.home.HomeBannerView;

/**
 * A view binding class for the layout file R.layout.module_activity_new_home_banner_style .
 * <p>
 * Non-null view fields are annotated with {@link NonNull @NonNull}.
 * Nullable view fields are annotated with {@link Nullable @Nullable}.
 */
public final class NewHomeBannerStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDesc;

  @NonNull
  public final CardView bannerItemParent;

  @NonNull
  public final HomeBannerView bannerList;

  @NonNull
  public final RecyclerView bannerPoints;

  @NonNull
  public final TextView bannerTitle;

  private NewHomeBannerStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerDesc, @NonNull CardView bannerItemParent,
      @NonNull HomeBannerView bannerList, @NonNull RecyclerView bannerPoints,
      @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerDesc = bannerDesc;
    this.bannerItemParent = bannerItemParent;
    this.bannerList = bannerList;
    this.bannerPoints = bannerPoints;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeBannerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeBannerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_new_home_banner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeBannerStyleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first break ends the search. For example, if banner_desc
    // and banner_list were both absent, only banner_desc would be reported.
    missingId: {
      id = R.id.banner_desc;
      TextView bannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.banner_item_parent;
      CardView bannerItemParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemParent == null) {
        break missingId;
      }

      id = R.id.banner_list;
      HomeBannerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.banner_points;
      RecyclerView bannerPoints = ViewBindings.findChildViewById(rootView, id);
      if (bannerPoints == null) {
        break missingId;
      }

      // Unlike the other four lookups, this id constant is read from a different package's
      // generated R class, so the lookup matches whatever value that class gives banner_title.
      id = cn.jiguang.sdk.R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // All five children were found, so the root is now cast to LinearLayout; any other root type
      // throws ClassCastException here.
      return new NewHomeBannerStyleBinding((LinearLayout) rootView, bannerDesc, bannerItemParent,
          bannerList, bannerPoints, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
