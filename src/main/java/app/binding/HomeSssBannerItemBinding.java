/*
 * Binds one banner item, a LinearLayout holding a card with a cover image, a label-type image, a
 * title, content text and a bottom layer view. inflate builds the item from its layout and passes
 * the root to bind. bind resolves the six children by ID and throws with the resource name of the
 * first one that is absent, so a returned binding always has every reference set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeSssBannerItemBinding implements ViewBinding {
  /**
   * The item's LinearLayout root; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so any view type carrying bottom_layer_view satisfies the lookup.
   */
  @NonNull
  public final View bottomLayer;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TypefaceTextView itemContent;

  @NonNull
  public final ImageLoadView itemCover;

  @NonNull
  public final LabelTypeImageView itemLabelType;

  @NonNull
  public final TypefaceTextView itemTitle;

  private HomeSssBannerItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLayer,
      @NonNull CardView itemCard, @NonNull TypefaceTextView itemContent,
      @NonNull ImageLoadView itemCover, @NonNull LabelTypeImageView itemLabelType,
      @NonNull TypefaceTextView itemTitle) {
    this.rootView = rootView;
    this.bottomLayer = bottomLayer;
    this.itemCard = itemCard;
    this.itemContent = itemContent;
    this.itemCover = itemCover;
    this.itemLabelType = itemLabelType;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSssBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item's root layout parameters are not taken from a container;
    // adapters that pass their parent get parameters matched to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSssBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflating never attaches; attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_home_sss_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSssBannerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and the first null result ends the search, so only
      // one missing view is ever reported.
      id = R.id.bottom_layer_view;
      View bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.item_cardView;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_content;
      TypefaceTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_ivCover;
      ImageLoadView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_labelType;
      LabelTypeImageView itemLabelType = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelType == null) {
        break missingId;
      }

      id = R.id.item_title;
      TypefaceTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout then fails
      // with ClassCastException rather than the missing-view error.
      return new HomeSssBannerItemBinding((LinearLayout) rootView, bottomLayer, itemCard,
          itemContent, itemCover, itemLabelType, itemTitle);
    }
    // For example, if item_title is absent, id equals R.id.item_title at the break and the message
    // carries its package-qualified "…:id/item_title" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
