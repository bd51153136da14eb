/*
 * Binds the item_playlist_con_recyclerview_layout layout. Its root ConstraintLayout is exposed
 * both through getRoot and as the container field, beside the CustomRecyclerView it holds. inflate
 * creates the tree and calls bind, and bind resolves the one required child, throwing if it is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;

public final class ItemPlaylistConRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRecyclerView itemPlaylistConRecyclerView;

  private ItemPlaylistConRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull CustomRecyclerView itemPlaylistConRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.itemPlaylistConRecyclerView = itemPlaylistConRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistConRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistConRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only to get layout params from it. addView runs only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_con_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistConRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container
    ConstraintLayout container = (ConstraintLayout) rootView;
    // The container cast above runs before any lookup, so a root of another type throws
    // ClassCastException before the missing-view check is reached.
    int id;
    missingId: {
      id = R.id.itemPlaylistConRecyclerView;
      CustomRecyclerView itemPlaylistConRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylistConRecyclerView == null) {
        break missingId;
      }

      // container and rootView are the same object, so both fields refer to one view.
      return new ItemPlaylistConRecyclerviewLayoutBinding((ConstraintLayout) rootView, container,
          itemPlaylistConRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
