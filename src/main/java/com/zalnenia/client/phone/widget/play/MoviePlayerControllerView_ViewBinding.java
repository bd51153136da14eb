/*
 * Wires MoviePlayerControllerView to its inflated layout. It looks up the play button, seek bar,
 * the two current-time labels, the total-time label and the narrow button by id and stores them in
 * the target's fields. It routes play-button clicks to target.playPause. unbind nulls those fields
 * and detaches the click listener.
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

public class MoviePlayerControllerView_ViewBinding implements Unbinder {
  private MoviePlayerControllerView target;

  private View playBtnView;

  @UiThread
  public MoviePlayerControllerView_ViewBinding(MoviePlayerControllerView target) {
    // The target also serves as the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public MoviePlayerControllerView_ViewBinding(final MoviePlayerControllerView target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    // Kept so unbind can remove the click listener from this exact view.
    playBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap calls playPause once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.currentSmallTime = Utils.findRequiredViewAsType(source, R.id.current_time_small, "field 'currentSmallTime'", TextView.class);
    target.currentFullTime = Utils.findRequiredViewAsType(source, R.id.current_time_full, "field 'currentFullTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.narrowBtn = Utils.findRequiredViewAsType(source, R.id.narrow_btn, "field 'narrowBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePlayerControllerView target = this.target;
    if(target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;
    target.playBtn = null;
    target.seekBar = null;
    target.currentSmallTime = null;
    target.currentFullTime = null;
    target.totalTime = null;
    target.narrowBtn = null;

    // Removing the listener stops the button's anonymous listener from keeping the target
    // reachable after unbind.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
