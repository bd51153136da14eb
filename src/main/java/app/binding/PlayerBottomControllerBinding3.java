/*
 * Binds the module_activity_player_bottom_controller_view1 layout, whose views are inflated
 * directly into a caller-supplied parent. Unlike an ordinary binding, the parent itself becomes
 * the root. bind looks up a play button, a SeekBar and a time TextView beneath that root and
 * throws a NullPointerException naming the first one missing.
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

public final class PlayerBottomControllerBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekBarTime;

  private PlayerBottomControllerBinding3(@NonNull View rootView, @NonNull ImageView playBtn,
      @NonNull SeekBar seekBar, @NonNull TextView seekBarTime) {
    this.rootView = rootView;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.seekBarTime = seekBarTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomControllerBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here: a null one fails immediately with a NullPointerException whose
    // message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views under parent, which is why parent, not
    // the return value, is bound next.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view1, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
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

      // rootView is stored without a cast, so any View works, and getRoot returns the parent
      // passed to inflate.
      return new PlayerBottomControllerBinding3(rootView, playBtn, seekBar, seekBarTime);
    }
    // A missing seek_bar_time, for instance, yields a message ending with the resource name for
    // id/seek_bar_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
