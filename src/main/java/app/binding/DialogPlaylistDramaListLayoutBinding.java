/*
 * Gives typed, non-null access to the views of one inflated dialog layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up six required children by id and hands
 * them, with the root, to the private constructor. A missing child makes bind throw with that id's
 * resource name, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.widget.MaxHeightRecyclerView;

public final class DialogPlaylistDramaListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDramaPlaylist;

  @NonNull
  public final LinearLayout llAddPlaylist;

  @NonNull
  public final MaxHeightRecyclerView rvDramaPlaylist;

  @NonNull
  public final TextView tvDramaPlaylist;

  @NonNull
  public final TextView tvIsCheckAll;

  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets every
   * field be marked non-null.
   */
  private DialogPlaylistDramaListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDramaPlaylist, @NonNull LinearLayout llAddPlaylist,
      @NonNull MaxHeightRecyclerView rvDramaPlaylist, @NonNull TextView tvDramaPlaylist,
      @NonNull TextView tvIsCheckAll, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivDramaPlaylist = ivDramaPlaylist;
    this.llAddPlaylist = llAddPlaylist;
    this.rvDramaPlaylist = rvDramaPlaylist;
    this.tvDramaPlaylist = tvDramaPlaylist;
    this.tvIsCheckAll = tvIsCheckAll;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistDramaListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistDramaListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here even when attachToParent is true: the parent only supplies
    // layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_playlist_drama_list_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistDramaListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on break id holds the one that failed; lookups
    // run in field order and stop at the first missing view.
    missingId: {
      id = R.id.iv_drama_playlist;
      ImageView ivDramaPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivDramaPlaylist == null) {
        break missingId;
      }

      id = R.id.ll_add_playlist;
      LinearLayout llAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlaylist == null) {
        break missingId;
      }

      id = R.id.rv_drama_playlist;
      MaxHeightRecyclerView rvDramaPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvDramaPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_drama_playlist;
      TextView tvDramaPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_is_check_all;
      TextView tvIsCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCheckAll == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPlaylistDramaListLayoutBinding((ConstraintLayout) rootView, ivDramaPlaylist,
          llAddPlaylist, rvDramaPlaylist, tvDramaPlaylist, tvIsCheckAll, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
