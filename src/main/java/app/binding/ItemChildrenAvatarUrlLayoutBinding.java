/*
 * Binds an avatar item layout with a ConstraintLayout root to its image view and status text.
 * inflate builds the view tree and delegates to bind. bind checks that both children exist, in a
 * fixed order, before it constructs the binding. Otherwise bind throws a NullPointerException
 * carrying the resource name of the id that was missing.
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

public final class ItemChildrenAvatarUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView itemChildrenAvatarImage;

  @NonNull
  public final TextView itemChildrenStatusText;

  private ItemChildrenAvatarUrlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView itemChildrenAvatarImage, @NonNull TextView itemChildrenStatusText) {
    this.rootView = rootView;
    this.itemChildrenAvatarImage = itemChildrenAvatarImage;
    this.itemChildrenStatusText = itemChildrenStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenAvatarUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenAvatarUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root while still using parent for
    // layout params. Attachment then happens through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_avatar_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenAvatarUrlLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent, the avatar id is the one reported.
      id = R.id.itemChildrenAvatarImg;
      ImageLoadView itemChildrenAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenAvatarImage == null) {
        break missingId;
      }

      id = R.id.itemChildrenStatusText;
      TextView itemChildrenStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenStatusText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a wrong root
      // type surfaces as a ClassCastException here rather than as the missing-view error.
      return new ItemChildrenAvatarUrlLayoutBinding((ConstraintLayout) rootView,
          itemChildrenAvatarImage, itemChildrenStatusText);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
