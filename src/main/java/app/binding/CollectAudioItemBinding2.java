/*
 * Inflates parent_center_collect_audio_item and exposes its RelativeLayout root plus six required
 * descendant views, one of them an ImageLoadView. Both inflate overloads end in bind. bind checks
 * the views one at a time in field order and calls the private constructor only once all have been
 * found. The container field is not looked up: it is the root itself, so container and getRoot()
 * return the same object. A missing descendant stops binding with a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CollectAudioItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView albumImage;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by finding an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView songName;

  private CollectAudioItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView albumImage, @NonNull TextView albumName, @NonNull ImageView checkBox,
      @NonNull View line, @NonNull LinearLayout nameLayout, @NonNull RelativeLayout container,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.albumName = albumName;
    this.checkBox = checkBox;
    this.line = line;
    this.nameLayout = nameLayout;
    this.container = container;
    this.songName = songName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectAudioItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectAudioItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so this method decides about attachment, while the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.parent_center_collect_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectAudioItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so once an earlier view is missing, later views are never
      // searched for.
      id = R.id.albumImage;
      ImageLoadView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.albumName;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The id for line comes from a different package's R class than the other ids. It must still
      // match the id used in the layout, or this check fails.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById skips the view it starts from.
      // This cast sets no id, so a wrong root type raises ClassCastException instead of the
      // missing-view message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      return new CollectAudioItemBinding2((RelativeLayout) rootView, albumImage, albumName,
          checkBox, line, nameLayout, container, songName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // For example, a missing songName gives a message ending in id/songName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
