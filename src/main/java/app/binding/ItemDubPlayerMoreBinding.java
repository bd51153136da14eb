/*
 * Holds typed references to the views of the item_dub_player_more layout: a SkeletonItemView root
 * containing a plain View, a RecyclerView, two AppCompatTextViews and an AppCompatImageView. Both
 * inflate overloads build the view tree and then pass the root to bind. Callers can also pass an
 * already inflated root to bind directly. bind looks up each child by id in a fixed order, throws
 * on the first one that is missing, and builds the final, immutable instance only when all five
 * are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class ItemDubPlayerMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers use
   * SkeletonItemView methods without a cast.
   */
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final RecyclerView itemMoreList;

  @NonNull
  public final AppCompatTextView itemMoreRightTitle;

  @NonNull
  public final AppCompatTextView itemMoreTitle;

  @NonNull
  public final AppCompatImageView itemRightArrow;

  private ItemDubPlayerMoreBinding(@NonNull SkeletonItemView rootView, @NonNull View itemLine,
      @NonNull RecyclerView itemMoreList, @NonNull AppCompatTextView itemMoreRightTitle,
      @NonNull AppCompatTextView itemMoreTitle, @NonNull AppCompatImageView itemRightArrow) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemMoreList = itemMoreList;
    this.itemMoreRightTitle = itemMoreRightTitle;
    this.itemMoreTitle = itemMoreTitle;
    this.itemRightArrow = itemRightArrow;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubPlayerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so any layout_
    // attributes on the layout's root element are dropped and the caller must attach the returned
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubPlayerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent; the parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.item_dub_player_more, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubPlayerMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Views are checked in this fixed order, so when several are missing only the earliest is
    // reported, e.g. itemLine before itemMoreList.
    missingId: {
      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemMoreList;
      RecyclerView itemMoreList = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreList == null) {
        break missingId;
      }

      id = R.id.itemMoreRightTitle;
      AppCompatTextView itemMoreRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreRightTitle == null) {
        break missingId;
      }

      id = R.id.itemMoreTitle;
      AppCompatTextView itemMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreTitle == null) {
        break missingId;
      }

      id = R.id.itemRightArrow;
      AppCompatImageView itemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemRightArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SkeletonItemView, even when all
      // five children were found.
      return new ItemDubPlayerMoreBinding((SkeletonItemView) rootView, itemLine, itemMoreList,
          itemMoreRightTitle, itemMoreTitle, itemRightArrow);
    }
    // getResourceName returns the qualified form package:id/entry, so a missing arrow gives a
    // message ending in ":id/itemRightArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
