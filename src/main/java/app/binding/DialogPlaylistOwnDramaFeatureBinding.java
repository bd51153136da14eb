/*
 * Wraps the playlist own-drama dialog layout. inflate builds the view tree from
 * dialog_playlist_own_drama_feature_layout, and bind finds its eleven required children by ID and
 * passes them, with the ConstraintLayout root, to the private constructor. Callers reach the views
 * through the public final fields and the root through getRoot. Both inflate overloads end in
 * bind, so an instance exists only once every child was found. A missing child raises
 * NullPointerException naming the first absent ID, and a root that is not a ConstraintLayout fails
 * the cast in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DialogPlaylistOwnDramaFeatureBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageLoadView ownDramaCoverUrl;

  @NonNull
  public final ImageView ownDramaCreatePlaylistIcon;

  @NonNull
  public final TextView ownDramaCreatePlaylistText;

  /**
   * Typed ConstraintLayout, so it is a container with its own sub-views, which are not bound
   * separately except where they appear as fields here; ownDramaViewMore is typed the same way.
   */
  @NonNull
  public final ConstraintLayout ownDramaDelPlaylist;

  @NonNull
  public final TextView ownDramaIpName;

  @NonNull
  public final TextView ownDramaName;

  @NonNull
  public final ConstraintLayout ownDramaViewMore;

  @NonNull
  public final TextView ownDramaViewMoreHintText;

  @NonNull
  public final ImageView ownDramaViewMoreIcon;

  @NonNull
  public final TextView ownDramaViewMoreText;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private DialogPlaylistOwnDramaFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull ImageLoadView ownDramaCoverUrl,
      @NonNull ImageView ownDramaCreatePlaylistIcon, @NonNull TextView ownDramaCreatePlaylistText,
      @NonNull ConstraintLayout ownDramaDelPlaylist, @NonNull TextView ownDramaIpName,
      @NonNull TextView ownDramaName, @NonNull ConstraintLayout ownDramaViewMore,
      @NonNull TextView ownDramaViewMoreHintText, @NonNull ImageView ownDramaViewMoreIcon,
      @NonNull TextView ownDramaViewMoreText) {
    this.rootView = rootView;
    this.line = line;
    this.ownDramaCoverUrl = ownDramaCoverUrl;
    this.ownDramaCreatePlaylistIcon = ownDramaCreatePlaylistIcon;
    this.ownDramaCreatePlaylistText = ownDramaCreatePlaylistText;
    this.ownDramaDelPlaylist = ownDramaDelPlaylist;
    this.ownDramaIpName = ownDramaIpName;
    this.ownDramaName = ownDramaName;
    this.ownDramaViewMore = ownDramaViewMore;
    this.ownDramaViewMoreHintText = ownDramaViewMoreHintText;
    this.ownDramaViewMoreIcon = ownDramaViewMoreIcon;
    this.ownDramaViewMoreText = ownDramaViewMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistOwnDramaFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static DialogPlaylistOwnDramaFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, if given, only supplies layout params, and
    // attaching is done below by hand so that the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.dialog_playlist_own_drama_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in every case, so a layout missing any required ID fails here
    // instead of later.
    return bind(root);
  }

  /**
   * Works on any view tree with the right IDs, not only one from inflate. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogPlaylistOwnDramaFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names exactly the
    // child that was not found. The checks run in field order, so with both line and ownDramaName
    // absent only line is reported.
    missingId: {
      id = R.id.line;
      // findChildViewById searches the views below rootView, not rootView itself.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaCoverUrl;
      ImageLoadView ownDramaCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaCoverUrl == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaCreatePlaylistIcon;
      ImageView ownDramaCreatePlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaCreatePlaylistIcon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaCreatePlaylistText;
      TextView ownDramaCreatePlaylistText = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaCreatePlaylistText == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaDelPlaylist;
      ConstraintLayout ownDramaDelPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaDelPlaylist == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaIpName;
      TextView ownDramaIpName = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaIpName == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaName;
      TextView ownDramaName = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaName == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaViewMore;
      ConstraintLayout ownDramaViewMore = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaViewMore == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaViewMoreHintText;
      TextView ownDramaViewMoreHintText = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaViewMoreHintText == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaViewMoreIcon;
      ImageView ownDramaViewMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaViewMoreIcon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ownDramaViewMoreText;
      TextView ownDramaViewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (ownDramaViewMoreText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new DialogPlaylistOwnDramaFeatureBinding((ConstraintLayout) rootView, line,
          ownDramaCoverUrl, ownDramaCreatePlaylistIcon, ownDramaCreatePlaylistText,
          ownDramaDelPlaylist, ownDramaIpName, ownDramaName, ownDramaViewMore,
          ownDramaViewMoreHintText, ownDramaViewMoreIcon, ownDramaViewMoreText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // an entry such as ownDramaName instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
