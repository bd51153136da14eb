/*
 * Wraps view_playlist_tab_layout, whose four TextViews are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate attaches them to parent
 * and then binds parent, so getRoot returns that parent. bind can also be called on any view that
 * already holds these children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlaylistTabBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in; otherwise it is whatever view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView playlistTabOne;

  @NonNull
  public final TextView playlistTabOneLine;

  @NonNull
  public final TextView playlistTabTwo;

  @NonNull
  public final TextView playlistTabTwoLine;

  private PlaylistTabBinding(@NonNull View rootView, @NonNull TextView playlistTabOne,
      @NonNull TextView playlistTabOneLine, @NonNull TextView playlistTabTwo,
      @NonNull TextView playlistTabTwoLine) {
    this.rootView = rootView;
    this.playlistTabOne = playlistTabOne;
    this.playlistTabOneLine = playlistTabOneLine;
    this.playlistTabTwo = playlistTabTwo;
    this.playlistTabTwoLine = playlistTabTwoLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, since there is no other root to inflate into.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_playlist_tab_layout, parent);
    // Binds parent rather than the inflate result; with the two-argument inflate these are the
    // same view, because it returns the root it attached to.
    return bind(parent);
  }

  @NonNull
  public static PlaylistTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.playlistTabOne;
      TextView playlistTabOne = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabOne == null) {
        break missingId;
      }

      id = R.id.playlistTabOneLine;
      TextView playlistTabOneLine = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabOneLine == null) {
        break missingId;
      }

      id = R.id.playlistTabTwo;
      TextView playlistTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabTwo == null) {
        break missingId;
      }

      id = R.id.playlistTabTwoLine;
      TextView playlistTabTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (playlistTabTwoLine == null) {
        break missingId;
      }

      return new PlaylistTabBinding(rootView, playlistTabOne, playlistTabOneLine, playlistTabTwo,
          playlistTabTwoLine);
    }
    // id is the first of the four lookups to return null, in declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
