/*
 * Binds an item_children_playlist_own_layout layout whose root is a ConstraintLayout, exposing the
 * playlist card, the two cover layouts, the cover image and two text views. Both inflate overloads
 * inflate without attaching, add the root to the parent only if asked, and then call bind. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first missing
 * ID, so the private constructor only ever receives non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemChildrenPlaylistOwnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView playlistCardView;

  @NonNull
  public final ConstraintLayout coverColorLayout;

  @NonNull
  public final ImageLoadView coverUrl;

  @NonNull
  public final TextView playlistName;

  @NonNull
  public final TextView playlistNum;

  @NonNull
  public final ConstraintLayout coverDefaultLayout;

  /**
   * The parameter order must match the argument list in bind; playlistName and playlistNum share
   * the TextView type, so swapping them would compile and bind the wrong views.
   */
  private ItemChildrenPlaylistOwnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView playlistCardView, @NonNull ConstraintLayout coverColorLayout,
      @NonNull ImageLoadView coverUrl, @NonNull TextView playlistName,
      @NonNull TextView playlistNum, @NonNull ConstraintLayout coverDefaultLayout) {
    this.rootView = rootView;
    this.playlistCardView = playlistCardView;
    this.coverColorLayout = coverColorLayout;
    this.coverUrl = coverUrl;
    this.playlistName = playlistName;
    this.playlistNum = playlistNum;
    this.coverDefaultLayout = coverDefaultLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenPlaylistOwnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemChildrenPlaylistOwnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create layout params of the parent's type;
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_children_playlist_own_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenPlaylistOwnLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id holding the failing ID; with no break, the return inside the block is
    // the only way out.
    missingId: {
      // The field names drop the itemChildrenOwnPlaylist prefix that every ID here carries, so
      // searching the layout requires the full ID name.
      id = R.id.itemChildrenOwnPlaylistCardView;
      CardView playlistCardView = ViewBindings.findChildViewById(rootView, id);
      if (playlistCardView == null) {
        break missingId;
      }

      id = R.id.itemChildrenOwnPlaylistCoverColorLayout;
      ConstraintLayout coverColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverColorLayout == null) {
        break missingId;
      }

      id = R.id.itemChildrenOwnPlaylistCoverUrl;
      ImageLoadView coverUrl = ViewBindings.findChildViewById(rootView, id);
      if (coverUrl == null) {
        break missingId;
      }

      id = R.id.itemChildrenOwnPlaylistName;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.itemChildrenOwnPlaylistNum;
      TextView playlistNum = ViewBindings.findChildViewById(rootView, id);
      if (playlistNum == null) {
        break missingId;
      }

      // This ID uses the itemMineOwnPlaylist prefix rather than itemChildrenOwnPlaylist, so the
      // layout must contain a view with exactly this name or binding fails here.
      id = R.id.itemMineOwnPlaylistCoverDefaultLayout;
      ConstraintLayout coverDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverDefaultLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // before a root of the wrong class.
      return new ItemChildrenPlaylistOwnLayoutBinding((ConstraintLayout) rootView, playlistCardView,
          coverColorLayout, coverUrl, playlistName, playlistNum, coverDefaultLayout);
    }
    // getResourceName turns the failed numeric ID into its package:type/name form, so the message
    // reads the layout's own ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
