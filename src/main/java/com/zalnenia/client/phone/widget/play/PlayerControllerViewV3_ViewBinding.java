/*
 * Connects PlayerControllerViewV3's @BindView fields and its play-button click to views under a
 * source view, and unbind() undoes both. A lookup fails with an exception naming the field when
 * the id is missing or the view has the wrong type.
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

public class PlayerControllerViewV3_ViewBinding implements Unbinder {
  private PlayerControllerViewV3 target;

  /**
   * Held only so unbind can remove the play button's click listener.
   */
  private View playBtnView;

  @UiThread
  public PlayerControllerViewV3_ViewBinding(PlayerControllerViewV3 target) {
    // Searches the controller itself, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public PlayerControllerViewV3_ViewBinding(final PlayerControllerViewV3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    // The debouncing listener filters rapid repeat taps before calling playPause.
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
    PlayerControllerViewV3 target = this.target;
    // Calling unbind twice fails here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the controller's methods that use these fields would throw if called.
    target.playBtn = null;
    target.seekBar = null;
    target.currentTime = null;
    target.totalTime = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
