/*
 * Links PlayerOnlyListenView's annotated fields to the child views found by id in a source view,
 * and clears them again in unbind. Every lookup is required, so a missing id or a view of the
 * wrong type fails at binding time with a message that names the field. The one-argument
 * constructor searches the target view itself.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PlayerOnlyListenView_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses null here to detect a second call.
   */
  private PlayerOnlyListenView target;

  @UiThread
  public PlayerOnlyListenView_ViewBinding(PlayerOnlyListenView target) {
    this(target, target);
  }

  @UiThread
  public PlayerOnlyListenView_ViewBinding(PlayerOnlyListenView target, View source) {
    this.target = target;

    // Each of these calls both finds the view by id and checks its type against the given class
    // before assigning it to the target's field.
    target.onlyListenAnimationView = Utils.findRequiredViewAsType(source, R.id.onlyListenAnimationView, "field 'onlyListenAnimationView'", LottieAnimationView.class);
    target.onlyListenVideoMode = Utils.findRequiredViewAsType(source, R.id.onlyListenVideoMode, "field 'onlyListenVideoMode'", LinearLayout.class);
    target.onlyListenTimedOff = Utils.findRequiredViewAsType(source, R.id.onlyListenTimedOff, "field 'onlyListenTimedOff'", LinearLayout.class);
    target.onlyListenVideoModeIcon = Utils.findRequiredViewAsType(source, R.id.onlyListenVideoModeIcon, "field 'onlyListenVideoModeIcon'", AppCompatImageView.class);
    target.onlyListenVideoModeText = Utils.findRequiredViewAsType(source, R.id.onlyListenVideoModeText, "field 'onlyListenVideoModeText'", AppCompatTextView.class);
    target.onlyListenTimedOffIcon = Utils.findRequiredViewAsType(source, R.id.onlyListenTimedOffIcon, "field 'onlyListenTimedOffIcon'", AppCompatImageView.class);
    target.onlyListenTimedOffText = Utils.findRequiredViewAsType(source, R.id.onlyListenTimedOffText, "field 'onlyListenTimedOffText'", AppCompatTextView.class);
    target.onlyListenEndAlert = Utils.findRequiredViewAsType(source, R.id.onlyListenEndAlert, "field 'onlyListenEndAlert'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerOnlyListenView target = this.target;
    // A second unbind throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any method of the view that dereferences a bound field throws a
    // NullPointerException.
    target.onlyListenAnimationView = null;
    target.onlyListenVideoMode = null;
    target.onlyListenTimedOff = null;
    target.onlyListenVideoModeIcon = null;
    target.onlyListenVideoModeText = null;
    target.onlyListenTimedOffIcon = null;
    target.onlyListenTimedOffText = null;
    target.onlyListenEndAlert = null;
  }
}
