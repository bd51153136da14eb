/*
 * Looks up PlayerMovieControllerView's play button, seek bar, time container and both time texts
 * in a source view, checks their types and stores them in its fields. Debounced clicks on the play
 * button are routed to playPause. unbind nulls those fields and removes the click listener, and it
 * throws if called again on the same instance.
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

public class PlayerMovieControllerView_ViewBinding implements Unbinder {
  private PlayerMovieControllerView target;

  /**
   * Holds the play button so unbind can remove its listener after target.playBtn has been nulled.
   */
  private View playPauseView;

  @UiThread
  public PlayerMovieControllerView_ViewBinding(PlayerMovieControllerView target) {
    // Searches the target view itself, so all five ids must be inside it.
    this(target, target);
  }

  @UiThread
  public PlayerMovieControllerView_ViewBinding(final PlayerMovieControllerView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playPauseView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap posts one play/pause event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.playPause();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.lineaTime = Utils.findRequiredViewAsType(source, R.id.linea_time, "field 'lineaTime'", LinearLayout.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerMovieControllerView target = this.target;
    // this.target is nulled before anything else, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.lineaTime = null;
    target.currentTime = null;
    target.totalTime = null;

    playPauseView.setOnClickListener(null);
    playPauseView = null;
  }
}
