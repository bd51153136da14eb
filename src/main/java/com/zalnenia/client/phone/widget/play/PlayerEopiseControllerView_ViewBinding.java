/*
 * Binds PlayerEopiseControllerView's five fields and its single click handler. The constructor
 * looks up each view by id and type, throws IllegalStateException if one is missing, and routes
 * debounced taps on play_btn to playPause. unbind may run once: it nulls the fields and detaches
 * that listener through playBtnView.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerEopiseControllerView_ViewBinding implements Unbinder {
  private PlayerEopiseControllerView target;

  /**
   * Held so unbind can still reach the play button after target.playBtn is nulled.
   */
  private View playBtnView;

  @UiThread
  public PlayerEopiseControllerView_ViewBinding(PlayerEopiseControllerView target) {
    this(target, target);
  }

  @UiThread
  public PlayerEopiseControllerView_ViewBinding(final PlayerEopiseControllerView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    // The anonymous listener captures target; unbind removes it so the view stops calling
    // playPause.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.playPause();
      }
    });
    // The seek bar gets no listener here; its change listener is set in the view's own initView.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.lineaTime = Utils.findRequiredViewAsType(source, R.id.linea_time, "field 'lineaTime'", LinearLayout.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerEopiseControllerView target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.lineaTime = null;
    target.currentTime = null;
    target.totalTime = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
