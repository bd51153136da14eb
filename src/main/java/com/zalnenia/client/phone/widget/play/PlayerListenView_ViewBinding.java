/*
 * Looks up each view of a PlayerListenView by id inside a source view, checks its type and stores
 * it in the target's field. It also wires the exit and continue buttons to the target's listenExit
 * and listenContinue methods through debouncing click listeners. The constructor has to run on the
 * UI thread before the target reads any of those fields. unbind undoes all of it: it nulls every
 * field and removes both click listeners, and it can be called only once per instance.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PlayerListenView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PlayerListenView target;

  /**
   * Holds the exit button so unbind can still remove its click listener after the target's field
   * has been nulled.
   */
  private View playListenExitBtnView;

  private View tvContinueToListenView;

  @UiThread
  public PlayerListenView_ViewBinding(PlayerListenView target) {
    // Uses the target itself as the root to search, so every id must belong to the target or one
    // of its descendants.
    this(target, target);
  }

  @UiThread
  public PlayerListenView_ViewBinding(final PlayerListenView target, View source) {
    this.target = target;

    target.proguardEyesBg = Utils.findRequiredViewAsType(source, R.id.proguard_eyes_bg, "field 'proguardEyesBg'", ImageView.class);
    target.listeningLottie = Utils.findRequiredViewAsType(source, R.id.listeningLottie, "field 'listeningLottie'", LottieAnimationView.class);
    target.playListenTitle = Utils.findRequiredViewAsType(source, R.id.play_listen_title, "field 'playListenTitle'", TextView.class);
    View view;
    // The view is fetched untyped once, then cast into the field and kept for unbind. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.play_listen_exit_btn, "field 'playListenExitBtn' and method 'listenExit'");
    target.playListenExitBtn = Utils.castView(view, R.id.play_listen_exit_btn, "field 'playListenExitBtn'", TextView.class);
    playListenExitBtnView = view;
    // A debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap calls listenExit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.listenExit();
      }
    });
    target.playListenBackgroundTitle = Utils.findRequiredViewAsType(source, R.id.play_listen_background_title, "field 'playListenBackgroundTitle'", TextView.class);
    target.playListenBackgroundDesc = Utils.findRequiredViewAsType(source, R.id.play_listen_background_desc, "field 'playListenBackgroundDesc'", TextView.class);
    target.playListenBackgroundSwitch = Utils.findRequiredViewAsType(source, R.id.play_listen_background_switch, "field 'playListenBackgroundSwitch'", Switch.class);
    target.playListenBottomView = Utils.findRequiredViewAsType(source, R.id.play_listen_bottom_view, "field 'playListenBottomView'", RelativeLayout.class);
    target.lineaListenLimitTimeTo = Utils.findRequiredViewAsType(source, R.id.lineaListenLimitTimeTo, "field 'lineaListenLimitTimeTo'", LinearLayout.class);
    target.ivListenLimitTimeToFlag = Utils.findRequiredViewAsType(source, R.id.ivListenLimitTimeToFlag, "field 'ivListenLimitTimeToFlag'", ImageView.class);
    // Same pattern as the exit button. The view is kept in tvContinueToListenView so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.tvContinueToListen, "field 'tvContinueToListen' and method 'listenContinue'");
    target.tvContinueToListen = Utils.castView(view, R.id.tvContinueToListen, "field 'tvContinueToListen'", TextView.class);
    tvContinueToListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.listenContinue();
      }
    });
    target.listenLimitTimeToLottie = Utils.findRequiredViewAsType(source, R.id.listenLimitTimeToLottie, "field 'listenLimitTimeToLottie'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerListenView target = this.target;
    // this.target is nulled before anything else, so any repeat call fails here instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proguardEyesBg = null;
    target.listeningLottie = null;
    target.playListenTitle = null;
    target.playListenExitBtn = null;
    target.playListenBackgroundTitle = null;
    target.playListenBackgroundDesc = null;
    target.playListenBackgroundSwitch = null;
    target.playListenBottomView = null;
    target.lineaListenLimitTimeTo = null;
    target.ivListenLimitTimeToFlag = null;
    target.tvContinueToListen = null;
    target.listenLimitTimeToLottie = null;

    // Listeners are removed through the views kept in this class, because the target fields that
    // pointed at them are already null.
    playListenExitBtnView.setOnClickListener(null);
    playListenExitBtnView = null;
    tvContinueToListenView.setOnClickListener(null);
    tvContinueToListenView = null;
  }
}
