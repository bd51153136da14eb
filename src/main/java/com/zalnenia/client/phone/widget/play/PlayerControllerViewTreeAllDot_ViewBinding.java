/*
 * Links the fields of PlayerControllerViewTreeAllDot to the views found by id in a source view. It
 * routes play_btn clicks to playPause through a DebouncingOnClickListener that drops rapid repeat
 * clicks, and unbind undoes this linking.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;

public class PlayerControllerViewTreeAllDot_ViewBinding implements Unbinder {
  private PlayerControllerViewTreeAllDot target;

  private View playBtnView;

  @UiThread
  public PlayerControllerViewTreeAllDot_ViewBinding(PlayerControllerViewTreeAllDot target) {
    // The view itself is the source, because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public PlayerControllerViewTreeAllDot_ViewBinding(final PlayerControllerViewTreeAllDot target,
      View source) {
    this.target = target;

    View view;
    // Throws when play_btn is absent. The description string names the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", TickSeekBar.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerControllerViewTreeAllDot target = this.target;
    // A second unbind throws, so a binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.currentTime = null;
    target.totalTime = null;

    // Removing the listener drops its reference to target, which would otherwise stay reachable
    // through the button.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
