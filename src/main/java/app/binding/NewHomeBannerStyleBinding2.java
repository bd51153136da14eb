/*
 * Collects the six required views of a banner layout rooted in a LinearLayout, including a
 * RecyclerView grid and a label image. The inflate overloads build the layout, optionally add it
 * to a parent, and pass the root to bind. bind resolves each id in a fixed order. It either
 * constructs the binding with all six or throws a NullPointerException that names the first id not
 * found. The fields are final and fixed at construction.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewHomeBannerStyleBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView banner;

  @NonNull
  public final RecyclerView homeHotGrid;

  /**
   * Found under the id hot_banner_list_layout; the field name drops the layout suffix.
   */
  @NonNull
  public final LinearLayout hotBannerList;

  @NonNull
  public final CardView hotBannerParent;

  @NonNull
  public final TextView labelBannerText;

  @NonNull
  public final LabelTypeImageView labelImage;

  private NewHomeBannerStyleBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView banner, @NonNull RecyclerView homeHotGrid,
      @NonNull LinearLayout hotBannerList, @NonNull CardView hotBannerParent,
      @NonNull TextView labelBannerText, @NonNull LabelTypeImageView labelImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeHotGrid = homeHotGrid;
    this.hotBannerList = hotBannerList;
    this.hotBannerParent = hotBannerParent;
    this.labelBannerText = labelBannerText;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root has no container until the caller adds getRoot()
   * to one.
   */
  @NonNull
  public static NewHomeBannerStyleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeBannerStyleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the root itself; the optional addView
    // below is the only attach step, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.module_activity_new_home_ver_banner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeBannerStyleBinding2 bind(@NonNull View rootView) {
    // Assigned before each lookup so a failed lookup leaves its own id here when the block is
    // left.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup searches below rootView, so a root that itself carries one of these ids does
      // not satisfy it.
      ImageLoadView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_hot_grid;
      RecyclerView homeHotGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeHotGrid == null) {
        break missingId;
      }

      id = R.id.hot_banner_list_layout;
      LinearLayout hotBannerList = ViewBindings.findChildViewById(rootView, id);
      if (hotBannerList == null) {
        break missingId;
      }

      id = R.id.hot_banner_parent;
      CardView hotBannerParent = ViewBindings.findChildViewById(rootView, id);
      if (hotBannerParent == null) {
        break missingId;
      }

      id = R.id.label_banner_text;
      TextView labelBannerText = ViewBindings.findChildViewById(rootView, id);
      if (labelBannerText == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise it throws a ClassCastException after all
      // lookups succeed.
      return new NewHomeBannerStyleBinding2((LinearLayout) rootView, banner, homeHotGrid,
          hotBannerList, hotBannerParent, labelBannerText, labelImage);
    }
    // Example: if label_banner_text is absent, banner, home_hot_grid, hot_banner_list_layout and
    // hot_banner_parent are found first, then the message names "<package>:id/label_banner_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
