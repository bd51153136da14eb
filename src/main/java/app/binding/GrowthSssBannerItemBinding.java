/*
 * Gives typed access to the views of a banner card layout whose root is a CardView, either by
 * inflating the layout or by binding a root that already exists. Both inflate overloads end in
 * bind. bind looks up three required children by ID, casts the root to CardView, and passes that
 * root in twice: once as the private root and once as the public ivBanner field. If the layout
 * lacks any of the three IDs, bind throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthSssBannerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This is the same CardView instance as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final CardView ivBanner;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final ImageLoadView itemIvCover;

  private GrowthSssBannerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView ivBanner,
      @NonNull ImageView itemClose, @NonNull ImageLoadView itemIvCover) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivBanner = ivBanner;
    this.itemClose = itemClose;
    this.itemIvCover = itemIvCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthSssBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthSssBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, and attaching
    // is done in the next step. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.growth_sss_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthSssBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root card is exposed as a field as well.
      CardView ivBanner = (CardView) rootView;

      id = R.id.item_close;
      ImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_ivCover;
      ImageLoadView itemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCover == null) {
        break missingId;
      }

      return new GrowthSssBannerItemBinding(ivBanner, constraintLayout, ivBanner,
          itemClose, itemIvCover);
    }
    // id still holds the ID that failed. For example, if item_close is absent, getResourceName
    // gives a full name ending in id/item_close, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
