/*
 * Binds a bottom control bar whose views are inflated straight into an existing parent rather than
 * built as a standalone tree. inflate adds the
 * module_activity_player_bottom_controller_view_growth_record views to the caller's ViewGroup and
 * then binds that same ViewGroup, so the binding's root is the parent itself. bind resolves the
 * play button, the TickSeekBar and the total-time text by id, throwing with the resource name of
 * the first one missing.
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

public final class PlayerBottomControllerBinding6 implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind; after inflate, it is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private PlayerBottomControllerBinding6(@NonNull View rootView, @NonNull ImageView playBtn,
      @NonNull TickSeekBar seekBar, @NonNull TextView totalTime) {
    this.rootView = rootView;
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
  public static PlayerBottomControllerBinding6 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull is not enforced at run time; a null parent fails here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and bind then searches
    // from parent. This class offers only this attaching form, so callers must always supply the
    // container.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view_growth_record, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerBinding6 bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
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

      return new PlayerBottomControllerBinding6(rootView, playBtn, seekBar, totalTime);
    }
    // Reached by a break, so id names the first of play_btn, seek_bar and total_time, in that
    // order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
