/*
 * Binds a play button, a seek bar and a time label that inflate adds directly into a
 * caller-supplied parent. Because bind receives that parent, the parent becomes the binding's root
 * and the three views are found among its children. A missing one ends in a NullPointerException
 * naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControllerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarTime;

  private PlayerControllerViewBinding(@NonNull View rootView, @NonNull ImageView playButton,
      @NonNull SeekBar seekBar, @NonNull TextView seekBarTime) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.seekBarTime = seekBarTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, so no separate root view is
   * created and getRoot returns parent.
   */
  @NonNull
  public static PlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at run time, where the annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_activity_player_controller_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerControllerViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports that view's resource name, for example
    // "<package>:id/seek_bar" when only the seek bar is absent.
    missingId: {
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

      id = R.id.seek_bar_time;
      TextView seekBarTime = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      return new PlayerControllerViewBinding(rootView, playButton, seekBar, seekBarTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
