/*
 * Connects PlayerListenViewForMovie's annotated fields to the views in its layout and routes
 * exit-button clicks to listenExit through a DebouncingOnClickListener. unbind clears those fields
 * and the listener again and may run only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class PlayerListenViewForMovie_ViewBinding implements Unbinder {
  private PlayerListenViewForMovie target;

  /**
   * Keeps the exit button so unbind can remove its click listener.
   */
  private View view7f0a1262;

  @UiThread
  public PlayerListenViewForMovie_ViewBinding(PlayerListenViewForMovie target) {
    this(target, target);
  }

  @UiThread
  public PlayerListenViewForMovie_ViewBinding(final PlayerListenViewForMovie target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.listeningLottie = Utils.findRequiredViewAsType(source, R.id.listeningLottie, "field 'listeningLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.play_listen_exit_btn, "field 'playListenExitBtn' and method 'listenExit'");
    target.playListenExitBtn = Utils.castView(view, R.id.play_listen_exit_btn, "field 'playListenExitBtn'", TextView.class);
    view7f0a1262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listenExit();
      }
    });
    target.playListenTitle = Utils.findRequiredViewAsType(source, R.id.play_listen_title, "field 'playListenTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerListenViewForMovie target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listeningLottie = null;
    target.playListenExitBtn = null;
    target.playListenTitle = null;

    view7f0a1262.setOnClickListener(null);
    view7f0a1262 = null;
  }
}
