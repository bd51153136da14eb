/*
 * Binds the parent_player_mix_audio_controller_view layout, whose views are inflated straight into
 * a parent the caller supplies. inflate adds the layout's views to that parent and then binds the
 * parent itself, so getRoot returns the parent and the eighteen lookups search everything it now
 * contains. Lookups run in field order, and the first id that is not found stops binding with a
 * NullPointerException carrying its resource name. Because the whole parent is searched, views it
 * held before inflation are candidates too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.music.ParentMusicTimingButton;

public final class MixAudioControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addListenBtn;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final ImageView changeSubtitleBtn;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView cycleBtn;

  @NonNull
  public final ImageView downloadSubtitleBtn;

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

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ImageView vipImg1;

  private MixAudioControllerBinding(@NonNull View rootView, @NonNull ImageView addListenBtn,
      @NonNull RelativeLayout btnLayout, @NonNull ImageView changeSubtitleBtn,
      @NonNull TextView currentTime, @NonNull ImageView cycleBtn,
      @NonNull ImageView downloadSubtitleBtn, @NonNull ImageView forwardBtn,
      @NonNull ImageView listBtn, @NonNull ImageView nextBtn, @NonNull ImageView playBtn,
      @NonNull LinearLayout playBtnLayout, @NonNull LottieAnimationView playLoading,
      @NonNull SeekBar seekBar, @NonNull ParentMusicTimingButton speedBtn,
      @NonNull ParentMusicTimingButton timeBtn, @NonNull TextView totalTime,
      @NonNull ImageView vipImg, @NonNull ImageView vipImg1) {
    this.rootView = rootView;
    this.addListenBtn = addListenBtn;
    this.btnLayout = btnLayout;
    this.changeSubtitleBtn = changeSubtitleBtn;
    this.currentTime = currentTime;
    this.cycleBtn = cycleBtn;
    this.downloadSubtitleBtn = downloadSubtitleBtn;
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
    this.vipImg = vipImg;
    this.vipImg1 = vipImg1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MixAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout's views need a container to land in. This check turns
    // a null parent into a NullPointerException labelled "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent. Its return
    // value is ignored because binding starts from the parent.
    inflater.inflate(R.layout.parent_player_mix_audio_controller_view, parent);
    // Binding the parent rather than an inflated root is why getRoot returns the caller's own
    // container. A second inflate into the same parent appends another copy, and the lookups then
    // return views from whichever copy comes first among the parent's children.
    return bind(parent);
  }

  @NonNull
  public static MixAudioControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.addListenBtn;
      // The order of the lookups fixes which id gets reported. If both addListenBtn and seek_bar
      // are absent, the exception names addListenBtn, because binding stops at the first miss.
      ImageView addListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (addListenBtn == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.changeSubtitleBtn;
      ImageView changeSubtitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeSubtitleBtn == null) {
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

      id = R.id.downloadSubtitleBtn;
      ImageView downloadSubtitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadSubtitleBtn == null) {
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
      // The search goes through the root's children and their descendants, so a SeekBar nested
      // inside btn_layout is still found by its id.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed_btn;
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

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vipImg1;
      ImageView vipImg1 = ViewBindings.findChildViewById(rootView, id);
      if (vipImg1 == null) {
        break missingId;
      }

      // No cast is made on the root here. Any View passes on type, and only the presence of the
      // eighteen ids decides whether binding succeeds.
      return new MixAudioControllerBinding(rootView, addListenBtn, btnLayout, changeSubtitleBtn,
          currentTime, cycleBtn, downloadSubtitleBtn, forwardBtn, listBtn, nextBtn, playBtn,
          playBtnLayout, playLoading, seekBar, speedBtn, timeBtn, totalTime, vipImg, vipImg1);
    }
    // Reached only by a break. The resource name of the first missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
