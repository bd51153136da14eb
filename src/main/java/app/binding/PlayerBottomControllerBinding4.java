/*
 * Binds the player's bottom controller, made up of a current time text, a play button, a tick seek
 * bar and a total time text. There is no plain inflate here. inflateInto adds the layout's views
 * into a caller-supplied parent and then binds that parent, so getRoot returns the parent rather
 * than a view created here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;

import java.util.Objects;

public final class PlayerBottomControllerBinding4 implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to bind; no cast is applied, so
   * any view type is accepted as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  private PlayerBottomControllerBinding4(@NonNull View rootView, @NonNull TextView currentTime,
      @NonNull ImageView playBtn, @NonNull TickSeekBar seekBar, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomControllerBinding4 inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is parent, before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root argument, the two-argument inflate attaches the layout's views to
    // parent. That is why bind receives parent and not the value this call returns.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view_beginner_guidance_dot, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerBinding4 bind(@NonNull View rootView) {
    int id;
    // Order of checks: current_time, play_btn, seek_bar, total_time. Only the first absent one is
    // reported.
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

      id = R.id.seek_bar;
      TickSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView is stored as given, so this binding's root is the caller's parent container.
      return new PlayerBottomControllerBinding4(rootView, currentTime, playBtn, seekBar, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
