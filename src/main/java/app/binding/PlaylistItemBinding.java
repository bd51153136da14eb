/*
 * Binds item_mine_collect_playlist_layout, a ConstraintLayout whose card view, cover image loading
 * view and two text views are exposed as typed fields. inflate creates the tree detached or
 * attached as asked, and then hands the root to bind. bind resolves the four children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView playlistCardView;

  /**
   * Despite its name this field is an image loading view, not a URL string; its id is
   * itemMineCollPlaylistCoverUrl.
   */
  @NonNull
  public final ImageLoadView playlistCoverUrl;

  @NonNull
  public final TextView playlistName;

  @NonNull
  public final TextView playlistNum;

  private PlaylistItemBinding(@NonNull ConstraintLayout root, @NonNull CardView playlistCardView,
      @NonNull ImageLoadView playlistCoverUrl, @NonNull TextView playlistName,
      @NonNull TextView playlistNum) {
    this.root = root;
    this.playlistCardView = playlistCardView;
    this.playlistCoverUrl = playlistCoverUrl;
    this.playlistName = playlistName;
    this.playlistNum = playlistNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the root take layout params from parent without being added to it
    // yet. Attaching is done below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_collect_playlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run card view, cover, name, then count. When two views are absent, only the
    // earlier one is reported, because the first break skips the remaining lookups.
    missingId: {
      id = R.id.itemMineCollPlaylistCardView;
      CardView playlistCardView = ViewBindings.findChildViewById(rootView, id);
      if (playlistCardView == null) {
        break missingId;
      }

      id = R.id.itemMineCollPlaylistCoverUrl;
      ImageLoadView playlistCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (playlistCoverUrl == null) {
        break missingId;
      }

      id = R.id.itemMineCollPlaylistName;
      TextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.itemMineCollPlaylistNum;
      TextView playlistNum = ViewBindings.findChildViewById(rootView, id);
      if (playlistNum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new PlaylistItemBinding((ConstraintLayout) rootView, playlistCardView,
          playlistCoverUrl, playlistName, playlistNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
