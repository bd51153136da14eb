/*
 * Binds the module_activity_player_bottom_controller_view_okd_dot layout, which is inflated
 * straight into a caller-supplied parent instead of under a root of its own. The binding's root is
 * therefore that parent. bind searches the parent for the current-time and total-time texts, the
 * play button, a TickSeekBar and the seek bar's FrameLayout container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;

public final class PlayerBottomControllerBinding7 implements ViewBinding {
  /**
   * Typed only as View because it is whatever parent the layout was inflated into.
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
  public final FrameLayout seekBarLayout;

  @NonNull
  public final TextView totalTime;

  private PlayerBottomControllerBinding7(@NonNull View rootView, @NonNull TextView currentTime,
      @NonNull ImageView playBtn, @NonNull TickSeekBar seekBar,
      @NonNull FrameLayout seekBarLayout, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.playBtn = playBtn;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form. A parent is required because the two-argument
   * LayoutInflater.inflate adds the layout's views directly to it.
   */
  @NonNull
  public static PlayerBottomControllerBinding7 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException with the message parent before any
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view_okd_dot, parent);
    // bind receives the parent, not the inflater's return value. Its lookups therefore run over
    // all of the parent's children, including any that were there before.
    return bind(parent);
  }

  /**
   * Can also be called directly on a parent that already holds this layout's views.
   */
  @NonNull
  public static PlayerBottomControllerBinding7 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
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

      id = R.id.seek_bar_layout;
      FrameLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root.
      return new PlayerBottomControllerBinding7(rootView, currentTime, playBtn, seekBar,
          seekBarLayout, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
