/*
 * Binds a parent_search_song_item layout whose root is a RelativeLayout, exposing album and song
 * name text views, a cover image and the root again as container. inflate leads to bind, which
 * looks up each child in order and throws a NullPointerException naming the first missing ID, so
 * every field of a constructed object is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentSearchSongItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView songName;

  private ParentSearchSongItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumName, @NonNull ImageLoadView cover, @NonNull RelativeLayout container,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.cover = cover;
    this.container = container;
    this.songName = songName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ParentSearchSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_search_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchSongItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id still set to the failing lookup; for example, a missing
    // songName leaves id equal to R.id.songName.
    missingId: {
      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      // The field is named cover but the layout ID is ivCover, which is the name to search for in
      // the layout.
      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Not a lookup: container is the root itself, so container and getRoot return the same view,
      // and a root of another class raises a ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      return new ParentSearchSongItemBinding((RelativeLayout) rootView, albumName, cover, container,
          songName);
    }
    // getResourceName gives the failed ID's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
