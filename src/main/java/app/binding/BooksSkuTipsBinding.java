/*
 * Holds typed references to the five child views of a ConstraintLayout-rooted layout: two text
 * buttons, an image loader view and two text views. Both inflate overloads end in bind, and a
 * caller with an already inflated root can call bind directly. bind looks up each child by id in a
 * fixed order and builds the binding only when all five are found, so every public field of a
 * constructed instance is non-null.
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

public final class BooksSkuTipsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach the children
   * through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView booksSkuTipsBuyBtn;

  @NonNull
  public final TextView booksSkuTipsExchangeBtn;

  @NonNull
  public final ImageLoadView booksSkuTipsImage;

  @NonNull
  public final TextView booksSkuTipsText;

  @NonNull
  public final TextView booksSkuTipsTitleText;

  private BooksSkuTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView booksSkuTipsBuyBtn, @NonNull TextView booksSkuTipsExchangeBtn,
      @NonNull ImageLoadView booksSkuTipsImage, @NonNull TextView booksSkuTipsText,
      @NonNull TextView booksSkuTipsTitleText) {
    this.rootView = rootView;
    this.booksSkuTipsBuyBtn = booksSkuTipsBuyBtn;
    this.booksSkuTipsExchangeBtn = booksSkuTipsExchangeBtn;
    this.booksSkuTipsImage = booksSkuTipsImage;
    this.booksSkuTipsText = booksSkuTipsText;
    this.booksSkuTipsTitleText = booksSkuTipsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooksSkuTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksSkuTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because inflating with attach set would return the parent rather
    // than the layout root that bind casts; passing parent still lets the root take its layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_books_sku_tips_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksSkuTipsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.booksSkuTipsBuyBtn;
      TextView booksSkuTipsBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (booksSkuTipsBuyBtn == null) {
        break missingId;
      }

      id = R.id.booksSkuTipsExchangeBtn;
      TextView booksSkuTipsExchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (booksSkuTipsExchangeBtn == null) {
        break missingId;
      }

      id = R.id.booksSkuTipsImage;
      ImageLoadView booksSkuTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (booksSkuTipsImage == null) {
        break missingId;
      }

      id = R.id.booksSkuTipsText;
      TextView booksSkuTipsText = ViewBindings.findChildViewById(rootView, id);
      if (booksSkuTipsText == null) {
        break missingId;
      }

      id = R.id.booksSkuTipsTitleText;
      TextView booksSkuTipsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (booksSkuTipsTitleText == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout, so another root type throws
      // ClassCastException even after all five children were found.
      return new BooksSkuTipsBinding((ConstraintLayout) rootView, booksSkuTipsBuyBtn,
          booksSkuTipsExchangeBtn, booksSkuTipsImage, booksSkuTipsText, booksSkuTipsTitleText);
    }
    // If the buy button exists but the exchange button does not, id still holds the exchange
    // button's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
