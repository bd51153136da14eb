/*
 * Wraps one inflated group item: a title row made of an ImageLoadView and a TextView inside a
 * ConstraintLayout, and a RecyclerView for the group's entries. Both inflate overloads create the
 * layout and hand its root to bind, and bind can also wrap a root that was inflated elsewhere.
 * bind resolves every child by ID before it calls the private constructor, so a returned binding
 * never holds a null view. The layout's root must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemChildrenPlaylistOwnDramaGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childrenRecycler;

  @NonNull
  public final ImageLoadView itemTitleIcon;

  @NonNull
  public final ConstraintLayout itemTitleLayout;

  @NonNull
  public final TextView itemTitleName;

  private ItemChildrenPlaylistOwnDramaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childrenRecycler, @NonNull ImageLoadView itemTitleIcon,
      @NonNull ConstraintLayout itemTitleLayout, @NonNull TextView itemTitleName) {
    this.rootView = rootView;
    this.childrenRecycler = childrenRecycler;
    this.itemTitleIcon = itemTitleIcon;
    this.itemTitleLayout = itemTitleLayout;
    this.itemTitleName = itemTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenPlaylistOwnDramaGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenPlaylistOwnDramaGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from it,
    // and the return value stays the item root that bind needs; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_children_playlist_own_drama_group_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenPlaylistOwnDramaGroupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to the ID that was not found, and the
    // code after the block reports that ID.
    missingId: {
      id = R.id.childrenPlaylistOwnGroupRecycler;
      RecyclerView childrenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecycler == null) {
        break missingId;
      }

      id = R.id.itemChildGroupTitleIconImg;
      ImageLoadView itemTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleIcon == null) {
        break missingId;
      }

      id = R.id.itemChildGroupTitleLayout;
      ConstraintLayout itemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleLayout == null) {
        break missingId;
      }

      id = R.id.itemChildGroupTitleName;
      TextView itemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleName == null) {
        break missingId;
      }

      return new ItemChildrenPlaylistOwnDramaGroupBinding((ConstraintLayout) rootView,
          childrenRecycler, itemTitleIcon, itemTitleLayout, itemTitleName);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names, for
    // example, childrenPlaylistOwnGroupRecycler rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
