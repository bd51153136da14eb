/*
 * Holds typed references to the views of one inflated item_dub_player_child_wk layout, whose root
 * is a SkeletonItemView. Callers inflate through one of the two inflate methods, or wrap an
 * existing view with bind. bind looks up each required child in a fixed order, builds the instance
 * once all are found, and otherwise throws naming the first missing id.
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

public final class DubPlayerChildWkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the root to this type, so a root of another class
   * fails with ClassCastException when the instance is built.
   */
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final AppCompatImageView itemChildWkIcon;

  @NonNull
  public final RecyclerView itemChildWkList;

  @NonNull
  public final AppCompatTextView itemChildWkTitle;

  @NonNull
  public final View itemLine;

  @NonNull
  public final AppCompatImageView itemRightArrow;

  @NonNull
  public final AppCompatTextView itemRightTitle;

  /**
   * Private, so only bind builds instances, and only after all six child lookups have succeeded.
   */
  private DubPlayerChildWkBinding(@NonNull SkeletonItemView rootView,
      @NonNull AppCompatImageView itemChildWkIcon, @NonNull RecyclerView itemChildWkList,
      @NonNull AppCompatTextView itemChildWkTitle, @NonNull View itemLine,
      @NonNull AppCompatImageView itemRightArrow, @NonNull AppCompatTextView itemRightTitle) {
    this.rootView = rootView;
    this.itemChildWkIcon = itemChildWkIcon;
    this.itemChildWkList = itemChildWkList;
    this.itemChildWkTitle = itemChildWkTitle;
    this.itemLine = itemLine;
    this.itemRightArrow = itemRightArrow;
    this.itemRightTitle = itemRightTitle;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DubPlayerChildWkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root, which the caller must place in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubPlayerChildWkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. When attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dub_player_child_wk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubPlayerChildWkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first id whose view was absent.
    // Later ids are not checked.
    missingId: {
      id = R.id.itemChildWkIcon;
      AppCompatImageView itemChildWkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemChildWkIcon == null) {
        break missingId;
      }

      id = R.id.itemChildWkList;
      RecyclerView itemChildWkList = ViewBindings.findChildViewById(rootView, id);
      if (itemChildWkList == null) {
        break missingId;
      }

      id = R.id.itemChildWkTitle;
      AppCompatTextView itemChildWkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChildWkTitle == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.itemRightArrow;
      AppCompatImageView itemRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemRightArrow == null) {
        break missingId;
      }

      id = R.id.itemRightTitle;
      AppCompatTextView itemRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRightTitle == null) {
        break missingId;
      }

      // The SkeletonItemView cast runs only after all lookups pass, so a missing child is reported
      // before a wrong root type.
      return new DubPlayerChildWkBinding((SkeletonItemView) rootView, itemChildWkIcon,
          itemChildWkList, itemChildWkTitle, itemLine, itemRightArrow, itemRightTitle);
    }
    // Turns the numeric id into its "package:type/entry" form so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
