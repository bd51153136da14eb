/*
 * Binds the third player bottom controller layout, inflated into a caller-supplied ViewGroup that
 * then acts as root. inflate attaches the layout's current time label, play button, seek bar and
 * total time label to the parent, then binds against the parent. bind checks those four ids in
 * order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerBottomController3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  private PlayerBottomController3Binding(@NonNull View rootView, @NonNull TextView currentTime,
      @NonNull ImageView playButton, @NonNull SeekBar seekBar, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomController3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view3, parent);
    // bind receives parent, not a separately inflated view, because inflate with a parent attaches
    // the views to it and returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomController3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so the exception below names the first absent view. For a
    // parent with current_time but no play_btn, the message names play_btn.
    missingId: {
      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new PlayerBottomController3Binding(rootView, currentTime, playButton, seekBar,
          totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
