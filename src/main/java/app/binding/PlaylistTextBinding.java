/*
 * Binds the item_playlist_con_text_and_recycleview layout, a ConstraintLayout root holding a name
 * TextView and an inner ConstraintLayout. The one-argument inflate returns a detached view, and
 * the three-argument form can add it to a parent. bind finds both children beneath the root, casts
 * the root to ConstraintLayout and wraps all three.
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

public final class PlaylistTextBinding implements ViewBinding {
  /**
   * Kept apart from container: rootView is the item's top view, while container is a child found
   * by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout container;

  private PlaylistTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached
    // nowhere; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playlist_con_text_and_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      // nameText is filled from the id itemPlaylistConNameText, so renaming that id in the layout
      // also makes bind throw, here rather than at the container lookup.
      id = R.id.itemPlaylistConNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The field container is filled from the id
      // itemPlaylistConTextConstraintLayout. Renaming that id in the layout makes bind throw here.
      id = R.id.itemPlaylistConTextConstraintLayout;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new PlaylistTextBinding((ConstraintLayout) rootView, nameText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
