/*
 * Collects the fifteen views of the audio player controller: seven image views, two linear
 * layouts, two time text views, a seek bar, a Lottie animation view and two
 * ParentMusicTimingButton instances. There is no standalone inflate; inflateInto inflates
 * R.layout.parent_player_audio_controller_view straight into a caller-supplied parent and then
 * binds against that parent, so the parent becomes the root. bind looks up each view by ID in
 * declaration order and throws a NullPointerException naming the first ID it cannot find.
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

public final class ParentPlayerAudioControllerBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent inflateInto was given, not a view
   * that comes from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView collectBtn;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView cycleBtn;

  @NonNull
  public final ImageView downloadBtn;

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
  public final ParentMusicTimingButton speedBtn;

  @NonNull
  public final ParentMusicTimingButton timeBtn;

  @NonNull
  public final TextView totalTime;

  /**
   * Private, so instances come only from bind, which passes in every view only after finding it.
   */
  private ParentPlayerAudioControllerBinding(@NonNull View rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView collectBtn,
      @NonNull TextView currentTime, @NonNull ImageView cycleBtn, @NonNull ImageView downloadBtn,
      @NonNull ImageView forwardBtn, @NonNull ImageView listBtn, @NonNull ImageView nextBtn,
      @NonNull ImageView playBtn, @NonNull LinearLayout playBtnLayout,
      @NonNull LottieAnimationView playLoading, @NonNull SeekBar seekBar,
      @NonNull ParentMusicTimingButton speedBtn, @NonNull ParentMusicTimingButton timeBtn,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.collectBtn = collectBtn;
    this.currentTime = currentTime;
    this.cycleBtn = cycleBtn;
    this.downloadBtn = downloadBtn;
    this.forwardBtn = forwardBtn;
    this.listBtn = listBtn;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playLoading = playLoading;
    this.seekBar = seekBar;
    this.speedBtn = speedBtn;
    this.timeBtn = timeBtn;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentPlayerAudioControllerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so after any break id holds exactly the ID that failed;
    // for example, if play_btn is absent, the eight lookups before it succeeded and the message
    // names play_btn.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      ImageView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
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

      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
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

      id = R.id.speed_btn;
      // speedBtn and timeBtn share the ParentMusicTimingButton type; each view found must be of
      // that class, or the assignment throws ClassCastException.
      ParentMusicTimingButton speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.time_btn;
      ParentMusicTimingButton timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // No cast here, unlike the layouts with a typed root, because the root is kept as a plain
      // View.
      return new ParentPlayerAudioControllerBinding(rootView, btnLayout, collectBtn, currentTime,
          cycleBtn, downloadBtn, forwardBtn, listBtn, nextBtn, playBtn, playBtnLayout, playLoading,
          seekBar, speedBtn, timeBtn, totalTime);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ParentPlayerAudioControllerBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front by name; the rest of the method needs parent both as the
    // inflate target and as the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's views to parent. Its return value is ignored
    // because bind searches parent itself, so all fifteen views must be found below parent after
    // this call.
    inflater.inflate(R.layout.parent_player_audio_controller_view, parent);
    return bind(parent);
  }
}
