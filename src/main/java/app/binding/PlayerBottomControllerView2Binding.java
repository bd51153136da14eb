/*
 * Gives typed access to a playback control bar: current and total time labels, a play button and a
 * seek bar. The views are inflated directly into a parent supplied by the caller. That parent
 * becomes the binding's root, and bind finds the four controls beneath it, failing on the first
 * one it cannot find.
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

public final class PlayerBottomControllerView2Binding implements ViewBinding {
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

  private PlayerBottomControllerView2Binding(@NonNull View rootView,
      @NonNull TextView currentTime, @NonNull ImageView playButton, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime) {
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
  public static PlayerBottomControllerView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The run-time null check makes a missing parent fail with the message "parent" before
    // anything is inflated. Without a parent there is nothing to attach the controls to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, so the return value is ignored
    // and bind searches parent. Repeating this on the same parent adds duplicate controls, and
    // bind matches the first view found for each ID.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view2, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerView2Binding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups run current time, play button, seek bar, then total time, which decides which
      // ID is reported when several are absent.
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

      // rootView is stored without a cast, so any View subclass may serve as the root, matching
      // getRoot's return type.
      return new PlayerBottomControllerView2Binding(rootView, currentTime, playButton, seekBar,
          totalTime);
    }
    // For example, a parent with no seek_bar child reports "<package>:id/seek_bar", and total_time
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
