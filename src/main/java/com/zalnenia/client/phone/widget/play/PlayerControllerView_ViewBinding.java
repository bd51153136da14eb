/*
 * Binds PlayerControllerView's playBtn, seekBar and seekBarTime fields and its play-button click
 * to views under a source view; unbind() clears them and detaches the listener. Unlike the V2 and
 * V3 bindings, it looks up a single time label, seek_bar_time, instead of current_time and
 * total_time.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerControllerView_ViewBinding implements Unbinder {
  private PlayerControllerView target;

  /**
   * Retained only so unbind can detach the play button's click listener.
   */
  private View playBtnView;

  @UiThread
  public PlayerControllerView_ViewBinding(PlayerControllerView target) {
    // Uses the controller itself as the view to search.
    this(target, target);
  }

  @UiThread
  public PlayerControllerView_ViewBinding(final PlayerControllerView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    // Debouncing drops rapid repeat taps before forwarding to playPause.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seek_bar_time, "field 'seekBarTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerView target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.seekBarTime = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
