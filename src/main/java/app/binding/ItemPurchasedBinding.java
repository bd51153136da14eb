/*
 * Wraps one inflated item_purchased layout, holding its ConstraintLayout root, an ImageLoadView
 * and a text view. Both inflate paths end in bind, which searches the two child IDs in order and
 * either builds the binding or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemPurchasedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView itemImg;

  @NonNull
  public final TextView itemText;

  private ItemPurchasedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageLoadView itemImg,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than parent; when
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemImg;
      ImageLoadView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a missing child
      // is reported before a wrong root type would throw ClassCastException.
      return new ItemPurchasedBinding((ConstraintLayout) rootView, itemImg, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
