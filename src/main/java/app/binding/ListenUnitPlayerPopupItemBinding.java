/*
 * Binds one row layout of the listen-unit player list popup: a root LinearLayout plus seven child
 * views, among them a GifImageView and a plain View named divider. inflate builds the row from
 * listen_unit_player_list_popup_item and passes it to bind. bind finds each child by id in field
 * order and either returns a complete binding or throws for the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class ListenUnitPlayerPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout controlViewParent;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final ImageView lockBtn;

  @NonNull
  public final GifImageView playingGif;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView videoTime;

  private ListenUnitPlayerPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlViewParent, @NonNull View divider,
      @NonNull FrameLayout indexView, @NonNull ImageView lockBtn, @NonNull GifImageView playingGif,
      @NonNull TextView songName, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.controlViewParent = controlViewParent;
    this.divider = divider;
    this.indexView = indexView;
    this.lockBtn = lockBtn;
    this.playingGif = playingGif;
    this.songName = songName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenUnitPlayerPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenUnitPlayerPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root. parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.listen_unit_player_list_popup_item, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenUnitPlayerPopupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The resource ids here are snake_case (control_view_parent, lock_btn, etc.) while the fields
    // are camelCase. Search the layout by the id, not the field name. id is set before each lookup
    // so a break reports the right one.
    missingId: {
      id = R.id.control_view_parent;
      RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
      if (controlViewParent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.index_view;
      FrameLayout indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.lock_btn;
      ImageView lockBtn = ViewBindings.findChildViewById(rootView, id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.playing_gif;
      // findChildViewById is generic, so if the view under playing_gif is not a GifImageView, this
      // assignment throws ClassCastException instead of taking the break path.
      GifImageView playingGif = ViewBindings.findChildViewById(rootView, id);
      if (playingGif == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // Requires the row root to be a LinearLayout, because the cast throws otherwise.
      return new ListenUnitPlayerPopupItemBinding((LinearLayout) rootView, controlViewParent,
          divider, indexView, lockBtn, playingGif, songName, videoTime);
    }
    // Converts the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
