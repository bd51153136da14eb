/*
 * Fills PlayerLongPressView's fields with required children of its layout. There are two
 * background views, two Lottie animations, two text views and two Groups, one of each for rewind
 * and one for forward. No listeners are set, so unbind() only nulls the fields and the stored
 * target.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PlayerLongPressView_ViewBinding implements Unbinder {
  private PlayerLongPressView target;

  @UiThread
  public PlayerLongPressView_ViewBinding(PlayerLongPressView target) {
    // Uses the target itself as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public PlayerLongPressView_ViewBinding(PlayerLongPressView target, View source) {
    this.target = target;

    // The background views are bound as plain View with no type check, while the other fields are
    // cast and fail if the layout uses another class.
    target.playerLongPressBgLeft = Utils.findRequiredView(source, R.id.playerLongPressBgLeft, "field 'playerLongPressBgLeft'");
    target.playerLottieRewind = Utils.findRequiredViewAsType(source, R.id.playerLottieRewind, "field 'playerLottieRewind'", LottieAnimationView.class);
    target.playerTextRewind = Utils.findRequiredViewAsType(source, R.id.playerTextRewind, "field 'playerTextRewind'", AppCompatTextView.class);
    target.playerLongPressBgRight = Utils.findRequiredView(source, R.id.playerLongPressBgRight, "field 'playerLongPressBgRight'");
    target.playerLottieForward = Utils.findRequiredViewAsType(source, R.id.playerLottieForward, "field 'playerLottieForward'", LottieAnimationView.class);
    target.playerTextForward = Utils.findRequiredViewAsType(source, R.id.playerTextForward, "field 'playerTextForward'", AppCompatTextView.class);
    // A ConstraintLayout Group applies its visibility to all views it references, so each side can
    // be shown or hidden as one unit.
    target.groupRewind = Utils.findRequiredViewAsType(source, R.id.groupRewind, "field 'groupRewind'", Group.class);
    target.groupForward = Utils.findRequiredViewAsType(source, R.id.groupForward, "field 'groupForward'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerLongPressView target = this.target;
    // Throws on a second call because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerLongPressBgLeft = null;
    target.playerLottieRewind = null;
    target.playerTextRewind = null;
    target.playerLongPressBgRight = null;
    target.playerLottieForward = null;
    target.playerTextForward = null;
    target.groupRewind = null;
    target.groupForward = null;
  }
}
