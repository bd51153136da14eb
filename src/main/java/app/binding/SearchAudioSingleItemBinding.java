/*
 * Binds a single search result item whose LinearLayout root holds two TextViews and a
 * LabelTypeImageView. The root is also exposed a second time as a container field. bind looks up
 * the three children in order and throws an exception naming the first one that is missing. The
 * container is taken from the root without a lookup, so it can never be the cause of a failure.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public final class SearchAudioSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final LinearLayout songContainer;

  @NonNull
  public final TextView songName;

  private SearchAudioSingleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView albumName,
      @NonNull LabelTypeImageView labelImage, @NonNull LinearLayout songContainer,
      @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.labelImage = labelImage;
    this.songContainer = songContainer;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAudioSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAudioSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item root comes back, and adds it to the parent only when asked.
    View root = inflater.inflate(R.layout.parent_search_audio_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAudioSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // album_name is checked first, so a layout missing it reports that id even when label_image
      // or song_name is also absent.
      TextView albumName = ViewBindings.findChildViewById(rootView, R.id.album_name);
      if (albumName == null) {
        id = R.id.album_name;
        break missingId;
      }

      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, R.id.label_image);
      if (labelImage == null) {
        id = R.id.label_image;
        break missingId;
      }

      // The root layout itself is also exposed as the song container.
      LinearLayout songContainer = (LinearLayout) rootView;

      // songContainer cannot fail, so the only ids that can be reported are album_name,
      // label_image and song_name, in that order.
      TextView songName = ViewBindings.findChildViewById(rootView, R.id.song_name);
      if (songName == null) {
        id = R.id.song_name;
        break missingId;
      }

      // The root and songContainer are the same object. getRoot() and songContainer refer to one
      // view, so changes made through either affect both.
      return new SearchAudioSingleItemBinding((LinearLayout) rootView, albumName, labelImage,
          songContainer, songName);
    }
    // Reached only after a break, so id names whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
