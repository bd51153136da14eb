/*
 * Binds the views of a BeginnerGuidanceVideoProgressView. The constructor finds the play button,
 * seek bar and two time labels under the source view and stores them in the target's fields. It
 * also wires a debounced click on the play button to target.playPause(). unbind() reverses all of
 * this once, nulling the fields and detaching the click listener.
 */
package com.zalnenia.client.phone.widget;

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

public class BeginnerGuidanceVideoProgressView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null afterwards means the bindings were
   * already released.
   */
  private BeginnerGuidanceVideoProgressView target;

  private View playBtnView;

  @UiThread
  public BeginnerGuidanceVideoProgressView_ViewBinding(
      BeginnerGuidanceVideoProgressView target) {
    // The target itself serves as the root view that the child ids are searched under.
    this(target, target);
  }

  @UiThread
  public BeginnerGuidanceVideoProgressView_ViewBinding(final BeginnerGuidanceVideoProgressView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playPause'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    // Kept so unbind() can still remove the click listener after the target's playBtn field has
    // been nulled.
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
    BeginnerGuidanceVideoProgressView target = this.target;
    // A second call finds target null and throws, so unbind() can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playBtn = null;
    target.seekBar = null;
    target.currentTime = null;
    target.totalTime = null;

    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
