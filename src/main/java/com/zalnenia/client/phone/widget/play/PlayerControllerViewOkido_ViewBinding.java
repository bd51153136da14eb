/*
 * Binds PlayerControllerViewOkido's play button, seek bar and time labels from a source view, and
 * wires debounced play button clicks to playPause. unbind clears every bound field and the click
 * listener. A second call throws IllegalStateException because target is already null.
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

public class PlayerControllerViewOkido_ViewBinding implements Unbinder {
  private PlayerControllerViewOkido target;

  /**
   * Holds the play button view so unbind can remove its listener.
   */
  private View view7f0a1249;

  @UiThread
  public PlayerControllerViewOkido_ViewBinding(PlayerControllerViewOkido target) {
    this(target, target);
  }

  @UiThread
  public PlayerControllerViewOkido_ViewBinding(final PlayerControllerViewOkido target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    view7f0a1249 = view;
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
    PlayerControllerViewOkido target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.currentTime = null;
    target.totalTime = null;

    // The listener is removed after the fields are cleared, through this saved reference, which is
    // still set.
    view7f0a1249.setOnClickListener(null);
    view7f0a1249 = null;
  }
}
