/*
 * Binds a player controller's play, next, forward, cycle, list, share and timing buttons, a seek
 * bar, current and total time texts, a loading animation and two button layouts to typed fields.
 * Its only inflate attaches the layout's views directly into a required parent, so that parent
 * becomes the binding root and bind searches the parent's subtree. bind looks up thirteen children
 * in order and throws NullPointerException naming the first one missing; no root cast is made, so
 * any View can be the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.music.ParentMusicTimingButton;

import java.util.Objects;

public final class ParentPlayerVideoRadioControllerBinding implements ViewBinding {
  /**
   * Typed as a plain View because, after inflate, it is the caller's parent rather than a view
   * this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView cycleBtn;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final ImageView listBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LinearLayout playBtnLayout;

  @NonNull
  public final LottieAnimationView playLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareBtn;

  /**
   * The view at R.id.timeBtn must be a ParentMusicTimingButton or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ParentMusicTimingButton timeBtn;

  @NonNull
  public final TextView totalTime;

  private ParentPlayerVideoRadioControllerBinding(@NonNull View rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView currentTime, @NonNull ImageView cycleBtn,
      @NonNull ImageView forwardBtn, @NonNull ImageView listBtn, @NonNull ImageView nextBtn,
      @NonNull ImageView playBtn, @NonNull LinearLayout playBtnLayout,
      @NonNull LottieAnimationView playLoading, @NonNull SeekBar seekBar,
      @NonNull ImageView shareBtn, @NonNull ParentMusicTimingButton timeBtn,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.currentTime = currentTime;
    this.cycleBtn = cycleBtn;
    this.forwardBtn = forwardBtn;
    this.listBtn = listBtn;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playLoading = playLoading;
    this.seekBar = seekBar;
    this.shareBtn = shareBtn;
    this.timeBtn = timeBtn;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent given to inflate, so removing getRoot() from its own parent would detach
    // the caller's container along with these controls.
    return rootView;
  }

  @NonNull
  public static ParentPlayerVideoRadioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, since the attaching inflate below has
    // nowhere else to put the views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent and returns
    // parent, so its return value is not needed.
    inflater.inflate(R.layout.parent_player_video_radio_controller_view, parent);
    // bind receives parent, so if parent already held views with the same ids, findChildViewById
    // may match those rather than the ones just added.
    return bind(parent);
  }

  @NonNull
  public static ParentPlayerVideoRadioControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups follow field order; with R.id.seek_bar and R.id.total_time both absent, the nine
    // lookups before seek_bar succeed and only seek_bar is named.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.cycle_btn;
      ImageView cycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cycleBtn == null) {
        break missingId;
      }

      id = R.id.forward_btn;
      ImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.list_btn;
      ImageView listBtn = ViewBindings.findChildViewById(rootView, id);
      if (listBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      LinearLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_loading;
      LottieAnimationView playLoading = ViewBindings.findChildViewById(rootView, id);
      if (playLoading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.timeBtn;
      ParentMusicTimingButton timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      return new ParentPlayerVideoRadioControllerBinding(rootView, btnLayout, currentTime,
          cycleBtn, forwardBtn, listBtn, nextBtn, playBtn, playBtnLayout, playLoading, seekBar,
          shareBtn, timeBtn, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
