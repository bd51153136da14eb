/*
 * Binds the views of a bottom controller layout that is inflated directly into a parent the caller
 * supplies, not under a root of its own. inflate attaches the layout's content to that parent and
 * then binds the parent itself, so getRoot returns the parent. bind checks six ids in order and
 * throws a NullPointerException naming the first one absent. Otherwise it builds the holder with a
 * seek bar, three image buttons and two time labels.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerBottomControllerBinding9 implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate, not a view this
   * layout created.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView leftArrowBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView rightArrowBtn;

  @NonNull
  public final TickSeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Called only from bind after all six lookups succeeded; root is stored without a cast.
   */
  private PlayerBottomControllerBinding9(@NonNull View root, @NonNull TextView currentTime,
      @NonNull ImageView leftArrowBtn, @NonNull ImageView playBtn, @NonNull ImageView rightArrowBtn,
      @NonNull TickSeekBar seekBar, @NonNull TextView totalTime) {
    this.root = root;
    this.currentTime = currentTime;
    this.leftArrowBtn = leftArrowBtn;
    this.playBtn = playBtn;
    this.rightArrowBtn = rightArrowBtn;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlayerBottomControllerBinding9 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" when given null, before any inflation, despite the
    // @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not kept because binding
    // works on parent directly.
    inflater.inflate(R.layout.module_activity_player_bottom_controller_view_tree_dot, parent);
    // Binding the parent means every lookup searches all of parent's children, including any views
    // it already held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static PlayerBottomControllerBinding9 bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message below.
    missingId: {
      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.left_arrow_btn;
      ImageView leftArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.right_arrow_btn;
      ImageView rightArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBtn == null) {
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

      // No cast is made, so any View type the caller supplied as parent becomes the root.
      return new PlayerBottomControllerBinding9(rootView, currentTime, leftArrowBtn, playBtn,
          rightArrowBtn, seekBar, totalTime);
    }
    // The id's package:type/entry name, such as one ending in id/seek_bar, is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
