/*
 * Binds the controls of a player: play, next, forward, cycle and list buttons, a seek bar with
 * current and total times, speed and timing controls, a loading animation and further images. The
 * layout is inflated straight into a caller-supplied parent, so the binding has no root of its own
 * and getRoot returns that parent. bind resolves fourteen children by id in a fixed order and
 * throws a NullPointerException naming the first one absent, so callers get either every reference
 * or none.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.ListenUnitTimingButton;

public final class LayoutChildXtPlayerControllerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the layout was inflated into, not a view
   * this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addListenImage;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final ImageView cycleButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView listButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LottieAnimationView playLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView speedImage;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final ListenUnitTimingButton timingButton;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final ImageView vipImage;

  private LayoutChildXtPlayerControllerBinding(@NonNull View rootView,
      @NonNull ImageView addListenImage, @NonNull TextView currentTimeText,
      @NonNull ImageView cycleButton, @NonNull ImageView forwardButton,
      @NonNull ImageView listButton, @NonNull ImageView nextButton,
      @NonNull ImageView playButton, @NonNull LottieAnimationView playLoading,
      @NonNull SeekBar seekBar, @NonNull ImageView speedImage, @NonNull TextView speedText,
      @NonNull ListenUnitTimingButton timingButton, @NonNull TextView totalTimeText,
      @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.addListenImage = addListenImage;
    this.currentTimeText = currentTimeText;
    this.cycleButton = cycleButton;
    this.forwardButton = forwardButton;
    this.listButton = listButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playLoading = playLoading;
    this.seekBar = seekBar;
    this.speedImage = speedImage;
    this.speedText = speedText;
    this.timingButton = timingButton;
    this.totalTimeText = totalTimeText;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildXtPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with message parent before inflation starts;
    // there is no overload that inflates without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become its children
    // and the next line binds against parent itself.
    inflater.inflate(R.layout.layout_child_xt_player_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChildXtPlayerControllerBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup. When a lookup returns null, the break leaves id
    // naming that view for the error below.
    int id;
    missingId: {
      // Id names differ from the fields: addListenList fills addListenImage and speed fills
      // speedImage, so a field and its id must be changed together.
      id = R.id.addListenList;
      ImageView addListenImage = ViewBindings.findChildViewById(rootView, id);
      if (addListenImage == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.cycleBtn;
      ImageView cycleButton = ViewBindings.findChildViewById(rootView, id);
      if (cycleButton == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.listBtn;
      ImageView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playLoading;
      LottieAnimationView playLoading = ViewBindings.findChildViewById(rootView, id);
      if (playLoading == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed;
      ImageView speedImage = ViewBindings.findChildViewById(rootView, id);
      if (speedImage == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // If the XML element under timingBtn is not a ListenUnitTimingButton, the implicit cast from
      // the generic lookup throws ClassCastException here.
      id = R.id.timingBtn;
      ListenUnitTimingButton timingButton = ViewBindings.findChildViewById(rootView, id);
      if (timingButton == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // No cast is applied to rootView because the field is a plain View. Argument order matches
      // both the lookups and the constructor.
      return new LayoutChildXtPlayerControllerBinding(rootView, addListenImage, currentTimeText,
          cycleButton, forwardButton, listButton, nextButton, playButton, playLoading, seekBar,
          speedImage, speedText, timingButton, totalTimeText, vipImage);
    }
    // getResourceName gives package:type/name text, so a layout without the seek bar produces a
    // message ending in id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
