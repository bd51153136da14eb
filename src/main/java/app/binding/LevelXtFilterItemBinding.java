/*
 * Gives typed access to R.layout.item_level_xt_filter: one AppCompatTextView found by id, plus the
 * root ConstraintLayout. itemContainer is the same object as the root, so it and getRoot() return
 * one view. inflate builds the tree and hands its root to bind, which checks the text view and
 * then the root class before building the immutable binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LevelXtFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemFilterText;

  @NonNull
  public final ConstraintLayout itemContainer;

  private LevelXtFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemFilterText, @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.itemFilterText = itemFilterText;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelXtFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelXtFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root is returned, not parent. When attachToParent is
    // true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_level_xt_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelXtFilterItemBinding bind(@NonNull View rootView) {
    AppCompatTextView itemFilterText = ViewBindings.findChildViewById(rootView, R.id.itemFilterText);
    if (itemFilterText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.itemFilterText);
      // The message carries the resource name of itemFilterText, so a broken layout shows which
      // view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is needed for the container, since it is the root itself; a root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    return new LevelXtFilterItemBinding((ConstraintLayout) rootView, itemFilterText, itemContainer);
  }
}
