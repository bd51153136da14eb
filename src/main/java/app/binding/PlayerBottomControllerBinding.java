/*
 * Binds four views that are inflated straight into a container the caller supplies. inflate adds
 * the layout's views to parent and then binds parent itself, so getRoot returns that container
 * rather than a new view. bind finds a TextView, two ImageViews and a SeekBar by id in a fixed
 * order, and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayerBottomControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView screenSmallBtn;

  @NonNull
  public final SeekBar seekBar;

  /**
   * rootView is the container given to inflate or bind. Any other views it holds are neither
   * referenced nor changed.
   */
  private PlayerBottomControllerBinding(@NonNull View rootView, @NonNull TextView currentTime,
      @NonNull ImageView playBtn, @NonNull ImageView screenSmallBtn, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.playBtn = playBtn;
    this.screenSmallBtn = screenSmallBtn;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent, so a null parent fails at once with a NullPointerException
    // whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so its return value is not needed.
    // bind then searches the whole container, so a view already in parent with one of these ids
    // would be found before the new one.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_movie_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id.
    int id;
    // Each failed lookup breaks out to the throw with id set to the id just tried. Example: a
    // container lacking only seek_bar passes three lookups, and the message ends in id/seek_bar.
    missingId: {
      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.screen_small_btn;
      ImageView screenSmallBtn = ViewBindings.findChildViewById(rootView, id);
      if (screenSmallBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new PlayerBottomControllerBinding(rootView, currentTime, playBtn, screenSmallBtn,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
