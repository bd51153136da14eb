/*
 * Binds the child_library_rv_item layout to final fields for its seven required children, among
 * them a CardView, two ImageViews, an ImageLoadView and two TextViews. inflate creates the tree,
 * optionally attaching it to a parent, and delegates to bind. bind checks each ID in declaration
 * order and constructs the binding only when all seven are present. The first absent child aborts
 * binding with a NullPointerException whose message carries that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ChildLibraryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout classItemView;

  @NonNull
  public final ImageView itemFlag;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final CardView itemParent;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView itemVideoCount;

  @NonNull
  public final ImageView itemVideoCountTag;

  /**
   * Private, so every instance comes from bind with all seven children already found.
   */
  private ChildLibraryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classItemView, @NonNull ImageView itemFlag,
      @NonNull ImageLoadView itemImage, @NonNull CardView itemParent,
      @NonNull TextView itemTitleText, @NonNull TextView itemVideoCount,
      @NonNull ImageView itemVideoCountTag) {
    this.rootView = rootView;
    this.classItemView = classItemView;
    this.itemFlag = itemFlag;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemTitleText = itemTitleText;
    this.itemVideoCount = itemVideoCount;
    this.itemVideoCountTag = itemVideoCountTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of when the root is added. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.child_library_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLibraryItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields. Each one overwrites id first, so the error
    // path reports the failing lookup, not the last successful one.
    missingId: {
      id = R.id.class_item_view;
      RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.itemFlag;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // with ClassCastException at this assignment.
      ImageView itemFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemFlag == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.itemVideoCount;
      TextView itemVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCount == null) {
        break missingId;
      }

      id = R.id.itemVideoCountTag;
      ImageView itemVideoCountTag = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCountTag == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast needs a RelativeLayout
      // root.
      return new ChildLibraryItemBinding((RelativeLayout) rootView, classItemView, itemFlag,
          itemImage, itemParent, itemTitleText, itemVideoCount, itemVideoCountTag);
    }
    // getResourceName turns the int ID back into its name, e.g. a missing itemVideoCountTag gives
    // a name ending in id/itemVideoCountTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
