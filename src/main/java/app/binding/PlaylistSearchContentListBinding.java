/*
 * Binds a layout rooted at a ConstraintLayout that holds an EmptyDataView, a RecyclerView, a
 * bottom ConstraintLayout and three TextViews, and also exposes the root itself as container.
 * inflate builds the tree and hands it to bind. bind finds each child by id in order and builds
 * the binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class PlaylistSearchContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * The field names drop the playlistSearch prefix that the layout ids carry, so searching for the
   * id leads to the lookup in bind rather than to this field.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllButton;

  @NonNull
  public final TextView titleText;

  private PlaylistSearchContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull TextView addButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectAllButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.addButton = addButton;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSearchContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSearchContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent fixes only the layout-param type. The addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playlist_search_content_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSearchContentListBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    missingId: {
      // emptyView is checked first, so a root that is not a ViewGroup, for which every lookup
      // returns null, is reported as missing emptyView.
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.playlistSearchAddButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.playlistSearchBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id keeps playlistSearchBottomLayout and the only failure
      // possible here is a ClassCastException for a root of another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.playlistSearchRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.playlistSearchSelectAllButton;
      TextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.playlistSearchTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view, and container and rootView
      // are the same object.
      return new PlaylistSearchContentListBinding((ConstraintLayout) rootView, emptyView, addButton,
          bottomLayout, container, recyclerView, selectAllButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
