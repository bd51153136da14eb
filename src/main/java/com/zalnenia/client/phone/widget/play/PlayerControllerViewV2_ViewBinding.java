/*
 * Connects PlayerControllerViewV2's @BindView fields and its play-button click to views found
 * under a source view, and unbind() reverses that. A lookup fails with an exception naming the
 * field when the id is absent or has the wrong type.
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

public class PlayerControllerViewV2_ViewBinding implements Unbinder {
  private PlayerControllerViewV2 target;

  /**
   * Kept only so unbind can detach the click listener from the play button.
   */
  private View playBtnView;

  @UiThread
  public PlayerControllerViewV2_ViewBinding(PlayerControllerViewV2 target) {
    // Searches the controller itself, which inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public PlayerControllerViewV2_ViewBinding(final PlayerControllerViewV2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to playPause.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerViewV2 target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the controller's view fields are null, so its methods that touch them would throw
    // if called again.
    target.playBtn = null;
    target.seekBar = null;
    target.currentTime = null;
    target.totalTime = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
