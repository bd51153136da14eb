/*
 * Holds direct references to the children of one list item, so callers reach them without repeated
 * id lookups. Both inflate overloads build the item from its layout and pass the root to bind.
 * bind looks up eight children by id, in alphabetical order of id name, and either builds the
 * holder or throws naming the first id it could not find. getRoot and swipeItemLayout always
 * return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.SwipeItemLayout;

public final class CollectSongItemBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView cacheState;

  @NonNull
  public final RelativeLayout controlViewParent;

  @NonNull
  public final Button delete;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemRootLayout;

  @NonNull
  public final CheckBox songCheckbox;

  @NonNull
  public final TextView songIndex;

  @NonNull
  public final TextView songName;

  @NonNull
  public final SwipeItemLayout swipeItemLayout;

  /**
   * Private, so bind is the only way to get a holder, and every child is checked non-null before
   * reaching here. The constructor only stores references.
   */
  private CollectSongItemBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView cacheState,
      @NonNull RelativeLayout controlViewParent, @NonNull Button delete, @NonNull View divider,
      @NonNull RelativeLayout itemRootLayout, @NonNull CheckBox songCheckbox,
      @NonNull TextView songIndex, @NonNull TextView songName,
      @NonNull SwipeItemLayout swipeItemLayout) {
    this.rootView = rootView;
    this.cacheState = cacheState;
    this.controlViewParent = controlViewParent;
    this.delete = delete;
    this.divider = divider;
    this.itemRootLayout = itemRootLayout;
    this.songCheckbox = songCheckbox;
    this.songIndex = songIndex;
    this.songName = songName;
    this.swipeItemLayout = swipeItemLayout;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the
    // returned tree is attached to no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent can supply matching LayoutParams without the view being
    // added, so the item root comes back rather than parent. parent is dereferenced only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.audio_collect_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectSongItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the id just tried.
    // Example: if cache_state and control_view_parent exist but delete does not, id is R.id.delete
    // and the message ends in id/delete.
    missingId: {
      id = R.id.cache_state;
      TextView cacheState = ViewBindings.findChildViewById(rootView, id);
      if (cacheState == null) {
        break missingId;
      }

      id = R.id.control_view_parent;
      RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
      if (controlViewParent == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      RelativeLayout itemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.song_checkbox;
      CheckBox songCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (songCheckbox == null) {
        break missingId;
      }

      id = R.id.song_index;
      TextView songIndex = ViewBindings.findChildViewById(rootView, id);
      if (songIndex == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a SwipeItemLayout or this throws
      // ClassCastException.
      SwipeItemLayout swipeItemLayout = (SwipeItemLayout) rootView;

      return new CollectSongItemBinding((SwipeItemLayout) rootView, cacheState, controlViewParent,
          delete, divider, itemRootLayout, songCheckbox, songIndex, songName, swipeItemLayout);
    }
    // Only the first missing id is named, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
