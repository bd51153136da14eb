/*
 * Holds typed references to the views of one item layout whose root is a FrameLayout. inflate
 * inflates the layout and hands the root to bind, which finds five descendants by id in field
 * order. The binding is constructed only when all five are present; otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryCartoonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cartoonItemDeleteBtn;

  @NonNull
  public final ImageLoadView cartoonItemImage;

  @NonNull
  public final CardView cartoonItemParent;

  /**
   * Found by id among the root's descendants, so it is a different FrameLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout cartoonItemShadow;

  @NonNull
  public final TextView cartoonItemTitle;

  /**
   * Only stores the views; bind has already checked each one for null.
   */
  private HistoryCartoonItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cartoonItemDeleteBtn, @NonNull ImageLoadView cartoonItemImage,
      @NonNull CardView cartoonItemParent, @NonNull FrameLayout cartoonItemShadow,
      @NonNull TextView cartoonItemTitle) {
    this.rootView = rootView;
    this.cartoonItemDeleteBtn = cartoonItemDeleteBtn;
    this.cartoonItemImage = cartoonItemImage;
    this.cartoonItemParent = cartoonItemParent;
    this.cartoonItemShadow = cartoonItemShadow;
    this.cartoonItemTitle = cartoonItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; parent, when given, only supplies LayoutParams.
    // attachToParent true requires parent to be non-null for addView below.
    View root = inflater.inflate(R.layout.module_activity_history_cartoon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCartoonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.cartoon_item_delete_btn;
      ImageView cartoonItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_image;
      ImageLoadView cartoonItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemImage == null) {
        break missingId;
      }

      id = R.id.cartoon_item_parent;
      CardView cartoonItemParent = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemParent == null) {
        break missingId;
      }

      id = R.id.cartoon_item_shadow;
      FrameLayout cartoonItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemShadow == null) {
        break missingId;
      }

      id = R.id.cartoon_item_title;
      TextView cartoonItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new HistoryCartoonItemBinding((FrameLayout) rootView, cartoonItemDeleteBtn,
          cartoonItemImage, cartoonItemParent, cartoonItemShadow, cartoonItemTitle);
    }
    // id holds the id of the lookup that returned null, since each id is assigned just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
