/*
 * Inflates layout_class_room_top_buy_hint directly into a parent that the caller supplies and
 * binds five text views found under that parent. The binding's root is the parent itself, so
 * getRoot returns the caller's ViewGroup rather than a view created here. The only inflate
 * overload requires a parent for this reason. bind looks up each id in turn and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClassRoomTopBuyHintBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was given, usually the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hintBuy;

  @NonNull
  public final TypefaceTextView hintCount;

  @NonNull
  public final TextView hintLeft;

  @NonNull
  public final TextView hintRight;

  @NonNull
  public final TextView hintTrySeeEnd;

  private LayoutClassRoomTopBuyHintBinding(@NonNull View rootView, @NonNull TextView hintBuy,
      @NonNull TypefaceTextView hintCount, @NonNull TextView hintLeft, @NonNull TextView hintRight,
      @NonNull TextView hintTrySeeEnd) {
    this.rootView = rootView;
    this.hintBuy = hintBuy;
    this.hintCount = hintCount;
    this.hintLeft = hintLeft;
    this.hintRight = hintRight;
    this.hintTrySeeEnd = hintTrySeeEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are inserted straight into it.
   */
  @NonNull
  public static LayoutClassRoomTopBuyHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. The returned view is not kept because
    // every lookup then starts from parent.
    inflater.inflate(R.layout.layout_class_room_top_buy_hint, parent);
    // parent becomes the binding's root, so the lookups search parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static LayoutClassRoomTopBuyHintBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that, after a break, the code below can report which
    // view was missing.
    missingId: {
      id = R.id.hintBuy;
      TextView hintBuy = ViewBindings.findChildViewById(rootView, id);
      if (hintBuy == null) {
        break missingId;
      }

      id = R.id.hintCount;
      TypefaceTextView hintCount = ViewBindings.findChildViewById(rootView, id);
      if (hintCount == null) {
        break missingId;
      }

      id = R.id.hintLeft;
      TextView hintLeft = ViewBindings.findChildViewById(rootView, id);
      if (hintLeft == null) {
        break missingId;
      }

      id = R.id.hintRight;
      TextView hintRight = ViewBindings.findChildViewById(rootView, id);
      if (hintRight == null) {
        break missingId;
      }

      id = R.id.hintTrySeeEnd;
      TextView hintTrySeeEnd = ViewBindings.findChildViewById(rootView, id);
      if (hintTrySeeEnd == null) {
        break missingId;
      }

      // rootView is stored without a cast, matching the View-typed field.
      return new LayoutClassRoomTopBuyHintBinding(rootView, hintBuy, hintCount, hintLeft, hintRight,
          hintTrySeeEnd);
    }
    // Reached only after a lookup returns null. The id is shown as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
