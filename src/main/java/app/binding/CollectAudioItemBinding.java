/*
 * Wraps one collected-audio list row from module_activity_baby_center_collect_audio_item and gives
 * typed references to its album image, names, check box and divider. inflate builds the row and
 * hands it to bind. bind verifies each required child in turn and throws naming the first missing
 * id, so a returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * ViewBinding for module_activity_baby_center_collect_audio_item
 */
public final class CollectAudioItemBinding implements ViewBinding {
  /**
   * Root RelativeLayout; itemLayout refers to this same object, so changes made through either
   * field affect the whole row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView albumImage;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView songName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private CollectAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView albumImage, @NonNull TextView albumName, @NonNull ImageView checkBox,
      @NonNull View divider, @NonNull RelativeLayout itemLayout, @NonNull TextView songName) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.albumName = albumName;
    this.checkBox = checkBox;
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
  public static CollectAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here and attaching happens through addView;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.module_activity_baby_center_collect_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectAudioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_image;
      ImageLoadView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // This id is taken from a different package's R class rather than the app's own, so the
      // row's divider must carry that exact resource id for the lookup to succeed.
      id = com.sobot.chat.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The row root doubles as itemLayout; the cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      return new CollectAudioItemBinding((RelativeLayout) rootView, albumImage, albumName, checkBox,
          divider, itemLayout, songName);
    }
    // Reached only by a break, with id still set to the failed lookup; for example, it holds
    // song_name when the first four views exist but the song title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
