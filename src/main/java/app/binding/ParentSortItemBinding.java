/*
 * Binds the parent_sort_item layout, whose root is an ExposureFrameLayout, to four children found
 * by ID and to rootView, which is that root itself. inflate builds the tree and hands it to bind.
 * bind casts the root first, then checks each child ID in order and throws on the first one
 * absent. root and rootView hold the same object, and every field is non-null once a binding is
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ParentSortItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout root;

  /**
   * Public alias of the root; bind passes the same cast view for both root and this field.
   */
  @NonNull
  public final ExposureFrameLayout rootView;

  @NonNull
  public final TypefaceTextView adLabel;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageLoadView itemCover;

  @NonNull
  public final TextView itemTitle;

  private ParentSortItemBinding(@NonNull ExposureFrameLayout root,
      @NonNull ExposureFrameLayout rootView, @NonNull TypefaceTextView adLabel,
      @NonNull LinearLayout itemContainer, @NonNull ImageLoadView itemCover,
      @NonNull TextView itemTitle) {
    this.root = root;
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.itemContainer = itemContainer;
    this.itemCover = itemCover;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets matching layout params. Attaching is done by the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSortItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of the wrong type therefore throws
      // ClassCastException before any missing-ID message, even when all the children exist.
      ExposureFrameLayout rootView_ = (ExposureFrameLayout) rootView;

      id = R.id.item_adLabel;
      TypefaceTextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageLoadView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ParentSortItemBinding(rootView_, rootView_, adLabel,
          itemContainer, itemCover, itemTitle);
    }
    // id names the failed lookup. For example, with item_cover absent, item_adLabel and
    // item_container were found, id is R.id.item_cover, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
