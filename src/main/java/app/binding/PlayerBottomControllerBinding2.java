/*
 * Binds four player controls: a play ImageView, a SeekBar, and current and total time TextViews.
 * The layout is inflated straight into a parent the caller must supply. inflate adds the layout's
 * views to that parent and then binds the parent itself, so getRoot returns the parent, not a view
 * from the layout. bind throws a NullPointerException naming the first of the four ids it cannot
 * find.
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

public final class PlayerBottomControllerBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  private PlayerBottomControllerBinding2(@NonNull View rootView, @NonNull TextView currentTime,
      @NonNull ImageView playBtn, @NonNull SeekBar seekBar, @NonNull TextView totalTime) {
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
  public static PlayerBottomControllerBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, because the inflated views must be added
    // somewhere. The exception message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout to it and returns the
    // parent, so its return value adds nothing and bind searches the parent's subtree instead.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_okido, parent);
    return bind(parent);
  }

  /**
   * Need not receive the parent from inflate; any view whose subtree holds current_time, play_btn,
   * seek_bar and total_time can be bound.
   */
  @NonNull
  public static PlayerBottomControllerBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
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
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new PlayerBottomControllerBinding2(rootView, currentTime, playBtn, seekBar, totalTime);
    }
    // A missing seek_bar, for instance, yields Missing required view with ID: followed by the
    // package and :id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
