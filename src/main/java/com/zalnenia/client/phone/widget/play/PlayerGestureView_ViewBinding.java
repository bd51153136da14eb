/*
 * Assigns a PlayerGestureView's current time label, total time label and progress bar from the
 * layout by id, and nulls them on unbind; a second unbind throws.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerGestureView_ViewBinding implements Unbinder {
  private PlayerGestureView target;

  @UiThread
  public PlayerGestureView_ViewBinding(PlayerGestureView target) {
    // The target view also serves as the root that the ids are searched under.
    this(target, target);
  }

  @UiThread
  public PlayerGestureView_ViewBinding(PlayerGestureView target, View source) {
    this.target = target;

    // The field names differ from the ids, so renaming an id in the layout means changing it here
    // as well as in the target.
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.gesture_current_time, "field 'mCurrentTime'", TextView.class);
    target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.gesture_total_time, "field 'mTotalTime'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.gesture_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerGestureView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentTime = null;
    target.mTotalTime = null;
    target.mProgressBar = null;
  }
}
