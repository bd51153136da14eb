/*
 * Holds typed references to the views of the children playlist detail layout so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each of the ten required children under that root in a fixed order, wraps the nested hint
 * layout in its own binding, and builds the instance only when all ten are present. The first
 * absent view stops the search and becomes a NullPointerException naming its resource, so a layout
 * edit that drops a listed id fails at bind time rather than later in use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class ChildrenPlaylistOwnDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout childrenPlaylistOwnBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topOwnBar;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Nested binding for the included hint layout, built in bind from the view found under
   * newHintView. That layout's own children are reached through this object.
   */
  @NonNull
  public final ViewNewNullStatusHintBinding newHintView;

  private ChildrenPlaylistOwnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout childrenPlaylistOwnBack, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivSort, @NonNull RecyclerView recycler,
      @NonNull LinearLayout sort, @NonNull TextView textSort, @NonNull TextView title,
      @NonNull ConstraintLayout topOwnBar, @NonNull EmptyDataView emptyView,
      @NonNull ViewNewNullStatusHintBinding newHintView) {
    this.rootView = rootView;
    this.childrenPlaylistOwnBack = childrenPlaylistOwnBack;
    this.ivBack = ivBack;
    this.ivSort = ivSort;
    this.recycler = recycler;
    this.sort = sort;
    this.textSort = textSort;
    this.title = title;
    this.topOwnBar = topOwnBar;
    this.emptyView = emptyView;
    this.newHintView = newHintView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenPlaylistOwnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPlaylistOwnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and the view is added below
    // instead. Done this way, bind always receives the layout's own root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_children_playlist_own_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPlaylistOwnDetailBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the failing view. For
    // example, if both ivBack and title are absent, the search stops at ivBack and title is never
    // checked.
    missingId: {
      id = R.id.children_playlist_own_back;
      LinearLayout childrenPlaylistOwnBack = ViewBindings.findChildViewById(rootView, id);
      if (childrenPlaylistOwnBack == null) {
        break missingId;
      }

      id = R.id.children_playlist_own_ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.children_playlist_own_ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.childrenPlaylistOwnRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.children_playlist_own_sort;
      LinearLayout sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.children_playlist_own_textSort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.children_playlist_own_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.children_playlist_top_own_bar;
      ConstraintLayout topOwnBar = ViewBindings.findChildViewById(rootView, id);
      if (topOwnBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.newHintView;
      // Looked up as a plain View because the included layout is wrapped by its own binding rather
      // than kept as a typed view.
      View newHintView = ViewBindings.findChildViewById(rootView, id);
      if (newHintView == null) {
        break missingId;
      }
      ViewNewNullStatusHintBinding binding_newHintView = ViewNewNullStatusHintBinding.bind(newHintView);

      return new ChildrenPlaylistOwnDetailBinding((ConstraintLayout) rootView,
          childrenPlaylistOwnBack, ivBack, ivSort, recycler, sort, textSort, title, topOwnBar,
          emptyView, binding_newHintView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
