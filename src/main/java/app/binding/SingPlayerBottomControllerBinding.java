/*
 * Gives typed access to the player's bottom controller, a RelativeLayout with a play button, a
 * seek bar and a time label. inflate creates the view from sing_player_bottom_controller_view and
 * hands it to bind. bind resolves play_btn, seek_bar and seek_bar_time in that order and builds
 * the binding only when all three exist. The container field needs no lookup because it is the
 * root itself, so container and getRoot() return the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SingPlayerBottomControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarTime;

  private SingPlayerBottomControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView playButton, @NonNull SeekBar seekBar,
      @NonNull TextView seekBarTime) {
    this.rootView = rootView;
    this.container = container;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.seekBarTime = seekBarTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingPlayerBottomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingPlayerBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the view is attached by hand below.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sing_player_bottom_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingPlayerBottomControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new SingPlayerBottomControllerBinding((RelativeLayout) rootView, container, playButton,
          seekBar, seekBarTime);
    }
    // Reached only through a break. id names the first of the three ids whose lookup returned
    // null, for example seek_bar when play_btn was found but seek_bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
