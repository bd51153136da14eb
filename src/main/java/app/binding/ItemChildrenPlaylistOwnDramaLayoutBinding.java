/*
 * Binds the cover image and the name, ip and recent text views of the
 * item_children_playlist_own_drama_layout layout to public final fields. inflate builds the layout
 * and passes its root to bind. bind finds the four children in order and either returns the
 * binding or throws a NullPointerException naming the first id it did not find.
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

public final class ItemChildrenPlaylistOwnDramaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ImageLoadView bound to R.id.itemChildrenPlaylistDramaCoverUrl. The other three
   * fields use ids with the same itemChildrenPlaylistDrama prefix.
   */
  @NonNull
  public final ImageLoadView dramaCoverUrl;

  @NonNull
  public final TextView dramaIp;

  @NonNull
  public final TextView dramaName;

  @NonNull
  public final TextView dramaRecent;

  private ItemChildrenPlaylistOwnDramaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView dramaCoverUrl, @NonNull TextView dramaIp, @NonNull TextView dramaName,
      @NonNull TextView dramaRecent) {
    this.rootView = rootView;
    this.dramaCoverUrl = dramaCoverUrl;
    this.dramaIp = dramaIp;
    this.dramaName = dramaName;
    this.dramaRecent = dramaRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenPlaylistOwnDramaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenPlaylistOwnDramaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes the layout params. The explicit addView
    // below attaches the view, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_playlist_own_drama_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenPlaylistOwnDramaLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id set, for the error below.
    int id;
    // If dramaCoverUrl and dramaName are both missing, the block breaks at the first lookup. Only
    // R.id.itemChildrenPlaylistDramaCoverUrl reaches the error message.
    missingId: {
      id = R.id.itemChildrenPlaylistDramaCoverUrl;
      ImageLoadView dramaCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (dramaCoverUrl == null) {
        break missingId;
      }

      id = R.id.itemChildrenPlaylistDramaIp;
      TextView dramaIp = ViewBindings.findChildViewById(rootView, id);
      if (dramaIp == null) {
        break missingId;
      }

      id = R.id.itemChildrenPlaylistDramaName;
      TextView dramaName = ViewBindings.findChildViewById(rootView, id);
      if (dramaName == null) {
        break missingId;
      }

      id = R.id.itemChildrenPlaylistDramaRecent;
      TextView dramaRecent = ViewBindings.findChildViewById(rootView, id);
      if (dramaRecent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemChildrenPlaylistOwnDramaLayoutBinding((ConstraintLayout) rootView, dramaCoverUrl,
          dramaIp, dramaName, dramaRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
