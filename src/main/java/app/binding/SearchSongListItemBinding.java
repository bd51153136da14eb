/*
 * Gives typed access to the views of the child_search_song_list_item layout, whose root is a
 * RelativeLayout. inflate builds the row and hands the root to bind. bind finds the two text views
 * and the divider by id and reuses the root as itemLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class for accessing XML views.
 * Original Layout: <em>child_search_song_list_item</em>.
 */
public final class SearchSongListItemBinding implements ViewBinding {
  /**
   * Same object as itemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView songName;

  private SearchSongListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView audioName,
      @NonNull View divider, @NonNull RelativeLayout itemLayout, @NonNull TextView songName) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.songName = songName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's own root because attachToRoot is false. The root is added to parent
    // afterward only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.child_search_song_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSongListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.divider here. A
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      return new SearchSongListItemBinding((RelativeLayout) rootView, audioName, divider,
          itemLayout, songName);
    }
    // Example: a row without songName ends here with id equal to R.id.songName and a message
    // ending in id/songName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
