/*
 * Binds the movie player bottom controller layout, whose children are inflated straight into a
 * caller's ViewGroup, so the parent itself serves as the root. inflate adds the children to the
 * parent and then binds against the parent; bind can also be called on a container that already
 * holds these children. All six child views must be present or bind throws: two current-time
 * labels, two image buttons, a seek bar and a total-time label.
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

public final class MovieBottomControllerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the children were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentTimeFull;

  @NonNull
  public final TextView currentTimeSmall;

  @NonNull
  public final ImageView narrowButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  private MovieBottomControllerBinding(@NonNull View rootView,
      @NonNull TextView currentTimeFull, @NonNull TextView currentTimeSmall,
      @NonNull ImageView narrowButton, @NonNull ImageView playButton, @NonNull SeekBar seekBar,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.currentTimeFull = currentTimeFull;
    this.currentTimeSmall = currentTimeSmall;
    this.narrowButton = narrowButton;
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
  public static MovieBottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: a null parent throws a NullPointerException whose message is
    // "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views end up under parent and
    // the call returns parent. That is why bind is given parent rather than a separate root.
    inflater.inflate(R.layout.module_activity_movie_player_bottom_controller_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MovieBottomControllerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.current_time_full;
      TextView currentTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeFull == null) {
        break missingId;
      }

      id = R.id.current_time_small;
      TextView currentTimeSmall = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeSmall == null) {
        break missingId;
      }

      id = R.id.narrow_btn;
      ImageView narrowButton = ViewBindings.findChildViewById(rootView, id);
      if (narrowButton == null) {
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

      return new MovieBottomControllerBinding(rootView, currentTimeFull, currentTimeSmall,
          narrowButton, playButton, seekBar, totalTime);
    }
    // getResourceName turns the failing int id back into its full resource name for the message.
    // This runs only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
