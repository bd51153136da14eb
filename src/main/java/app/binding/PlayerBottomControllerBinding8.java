/*
 * Binds the bottom player controls for a layout that is inflated straight into a parent the caller
 * supplies: current and total time texts, a play button and a TickSeekBar. There is no standalone
 * inflate. The layout's views are added to the parent, and the parent itself becomes the binding's
 * root, so getRoot returns a view the caller already holds.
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

/**
 * A view binding class for a layout file.
 * <p>
 * Use {@link PlayerBottomControllerBinding8#inflate(LayoutInflater,ViewGroup)} to create an
 * instance of this class.
 * <p>
 * Non-null view fields are annotated with {@link NonNull @NonNull}.
 * Nullable view fields are annotated with {@link Nullable @Nullable}.
 */
public final class PlayerBottomControllerBinding8 implements ViewBinding {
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

  private PlayerBottomControllerBinding8(@NonNull View rootView, @NonNull TextView currentTime,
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
  public static PlayerBottomControllerBinding8 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails with a
    // clear exception before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. That
    // is why bind is then called on parent rather than on a separate layout root.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view_tree_all_dot, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerBinding8 bind(@NonNull View rootView) {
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

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type works as long as all four
      // ids are found beneath it.
      return new PlayerBottomControllerBinding8(rootView, currentTime, playBtn, seekBar, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
