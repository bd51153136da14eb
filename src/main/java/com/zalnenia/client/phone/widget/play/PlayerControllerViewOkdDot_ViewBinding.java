/*
 * Connects PlayerControllerViewOkdDot's annotated fields to views found in a source view, and
 * routes play button clicks to playPause through a debouncing listener. The one-argument
 * constructor searches the target view itself. unbind clears the fields and the click listener and
 * may run only once; a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;

public class PlayerControllerViewOkdDot_ViewBinding implements Unbinder {
  private PlayerControllerViewOkdDot target;

  /**
   * Keeps the play button view so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view7f0a1249;

  @UiThread
  public PlayerControllerViewOkdDot_ViewBinding(PlayerControllerViewOkdDot target) {
    this(target, target);
  }

  @UiThread
  public PlayerControllerViewOkdDot_ViewBinding(final PlayerControllerViewOkdDot target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws at once if the layout lacks the id, and the message names both the field
    // and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    view7f0a1249 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling playPause.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seek_bar_layout, "field 'seekBarLayout'", FrameLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", TickSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerViewOkdDot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind hits the check above.
    this.target = null;

    target.playBtn = null;
    target.currentTime = null;
    target.totalTime = null;
    target.seekBarLayout = null;
    target.seekBar = null;

    view7f0a1249.setOnClickListener(null);
    view7f0a1249 = null;
  }
}
