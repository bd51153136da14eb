/*
 * Binds the item_dub_player_excerpts layout, whose root is a SkeletonItemView, to eight typed
 * child fields: three RecyclerViews, a second SkeletonItemView, two AppCompatTextViews, an
 * AppCompatImageView and a plain View. inflate creates the tree and delegates to bind. bind looks
 * up each child by ID in field order and stops at the first one that is absent. A binding is built
 * only when all eight are found, so every public field is non-null once the object exists.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DubPlayerExcerptsItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to SkeletonItemView.
   */
  @NonNull
  private final SkeletonItemView root;

  @NonNull
  public final RecyclerView itemExcerptsDetailList;

  @NonNull
  public final RecyclerView itemExcerptsList;

  /**
   * A separate SkeletonItemView found by ID below the root, not the root itself.
   */
  @NonNull
  public final SkeletonItemView itemExcerptsListShimmer;

  @NonNull
  public final RecyclerView itemExcerptsSeasonList;

  @NonNull
  public final AppCompatTextView itemExcerptsTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final AppCompatTextView itemMoreTitle;

  @NonNull
  public final AppCompatImageView itemRightArrow;

  private DubPlayerExcerptsItemBinding(@NonNull SkeletonItemView root,
      @NonNull RecyclerView itemExcerptsDetailList, @NonNull RecyclerView itemExcerptsList,
      @NonNull SkeletonItemView itemExcerptsListShimmer,
      @NonNull RecyclerView itemExcerptsSeasonList, @NonNull AppCompatTextView itemExcerptsTitle,
      @NonNull View itemLine, @NonNull AppCompatTextView itemMoreTitle,
      @NonNull AppCompatImageView itemRightArrow) {
    this.root = root;
    this.itemExcerptsDetailList = itemExcerptsDetailList;
    this.itemExcerptsList = itemExcerptsList;
    this.itemExcerptsListShimmer = itemExcerptsListShimmer;
    this.itemExcerptsSeasonList = itemExcerptsSeasonList;
    this.itemExcerptsTitle = itemExcerptsTitle;
    this.itemLine = itemLine;
    this.itemMoreTitle = itemMoreTitle;
    this.itemRightArrow = itemRightArrow;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent; the root comes back detached and without parent-specific
   * layout params.
   */
  @NonNull
  public static DubPlayerExcerptsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubPlayerExcerptsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the view is added exactly
    // once, by the addView below. parent is still passed so the layout params match it.
    View root = inflater.inflate(R.layout.item_dub_player_excerpts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubPlayerExcerptsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.itemExcerptsDetailList;
      RecyclerView itemExcerptsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptsDetailList == null) {
        break missingId;
      }

      id = R.id.itemExcerptsList;
      RecyclerView itemExcerptsList = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptsList == null) {
        break missingId;
      }

      id = R.id.itemExcerptsListShimmer;
      SkeletonItemView itemExcerptsListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptsListShimmer == null) {
        break missingId;
      }

      id = R.id.itemExcerptsSeasonList;
      RecyclerView itemExcerptsSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptsSeasonList == null) {
        break missingId;
      }

      id = R.id.itemExcerptsTitle;
      AppCompatTextView itemExcerptsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemExcerptsTitle == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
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

      return new DubPlayerExcerptsItemBinding((SkeletonItemView) rootView, itemExcerptsDetailList,
          itemExcerptsList, itemExcerptsListShimmer, itemExcerptsSeasonList, itemExcerptsTitle,
          itemLine, itemMoreTitle, itemRightArrow);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if itemLine is
    // absent, the first five lookups have succeeded and id is R.id.itemLine. getResourceName then
    // supplies its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
