/*
 * Binds a banner item layout whose root is an ExposureFrameLayout and exposes that root plus eight
 * child views as public fields. The inflate overloads create the tree and delegate to bind, which
 * casts the root first and then looks up the children by id in a fixed order. Any missing child
 * ends the lookups and is reported by resource name in a NullPointerException. No state is kept
 * beyond the final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeBannerItemBinding implements ViewBinding {
  /**
   * Holds the same object as exposureLayout; getRoot returns it typed as ExposureFrameLayout.
   */
  @NonNull
  private final ExposureFrameLayout rootView;

  /**
   * This is the root itself, not a child, so it is never looked up by id and can never be reported
   * missing.
   */
  @NonNull
  public final ExposureFrameLayout exposureLayout;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageLoadView itemIvCover;

  @NonNull
  public final LabelTypeImageView itemLabelType;

  @NonNull
  public final ImageView itemSpace;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout lineaBannerContainer;

  @NonNull
  public final LinearLayout lineaBottomTitle;

  private HomeBannerItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull ExposureFrameLayout exposureLayout, @NonNull CardView itemCardView,
      @NonNull TextView itemContent, @NonNull ImageLoadView itemIvCover,
      @NonNull LabelTypeImageView itemLabelType, @NonNull ImageView itemSpace,
      @NonNull TextView itemTitle, @NonNull LinearLayout lineaBannerContainer,
      @NonNull LinearLayout lineaBottomTitle) {
    this.rootView = rootView;
    this.exposureLayout = exposureLayout;
    this.itemCardView = itemCardView;
    this.itemContent = itemContent;
    this.itemIvCover = itemIvCover;
    this.itemLabelType = itemLabelType;
    this.itemSpace = itemSpace;
    this.itemTitle = itemTitle;
    this.lineaBannerContainer = lineaBannerContainer;
    this.lineaBottomTitle = lineaBottomTitle;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the item root rather than the parent. When
    // attachToParent is true the root is added below, which needs a non-null parent or the call on
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.parent_home_template_banner_item_v1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before the
      // missing-view checks run.
      ExposureFrameLayout exposureLayout = (ExposureFrameLayout) rootView;

      // findChildViewById searches below rootView, so each id here must belong to a descendant of
      // the root.
      id = R.id.item_cardView;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_ivCover;
      ImageLoadView itemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.item_labelType;
      LabelTypeImageView itemLabelType = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelType == null) {
        break missingId;
      }

      id = R.id.item_space;
      ImageView itemSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.lineaBannerContainer;
      LinearLayout lineaBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaBannerContainer == null) {
        break missingId;
      }

      id = R.id.linea_bottom_title;
      LinearLayout lineaBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaBottomTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; it and exposureLayout end up referencing the same
      // view.
      return new HomeBannerItemBinding((ExposureFrameLayout) rootView, exposureLayout, itemCardView,
          itemContent, itemIvCover, itemLabelType, itemSpace, itemTitle, lineaBannerContainer,
          lineaBottomTitle);
    }
    // Example: if the first six lookups succeed and lineaBannerContainer is absent, id is
    // R.id.lineaBannerContainer and linea_bottom_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
