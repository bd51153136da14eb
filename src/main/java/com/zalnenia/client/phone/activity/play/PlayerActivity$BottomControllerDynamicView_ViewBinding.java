/*
 * Binds the bottom controller's play button, two seek bars, time label and voice button from a
 * source view onto the controller's fields, and routes clicks on the two buttons to playPause and
 * clickVoiceBtn. The constructor does all lookups at once and throws on any missing or wrongly
 * typed view. unbind reverses this, may run only once, and afterwards the binding holds nothing.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerActivity$BottomControllerDynamicView_ViewBinding implements Unbinder {
  private PlayerActivity.BottomControllerDynamicView target;

  /**
   * The play and voice views are kept here as well as on the controller, so unbind can still clear
   * their listeners after the controller's fields are nulled.
   */
  private View playBtnView;

  private View voiceBtnView;

  @UiThread
  public PlayerActivity$BottomControllerDynamicView_ViewBinding(
      final PlayerActivity.BottomControllerDynamicView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a quick double tap calls playPause once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.verticalSeekBar = Utils.findRequiredViewAsType(source, R.id.vertical_seek_bar, "field 'verticalSeekBar'", SeekBar.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seek_bar_time, "field 'seekBarTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voice_btn, "field 'voiceBtn' and method 'clickVoiceBtn'");
    target.voiceBtn = Utils.castView(view, R.id.voice_btn, "field 'voiceBtn'", ImageView.class);
    voiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVoiceBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.BottomControllerDynamicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.verticalSeekBar = null;
    target.seekBarTime = null;
    target.voiceBtn = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
    voiceBtnView.setOnClickListener(null);
    voiceBtnView = null;
  }
}
