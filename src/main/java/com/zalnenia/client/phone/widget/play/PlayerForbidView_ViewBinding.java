/*
 * Connects a PlayerForbidView to its layout by assigning the cover image, tip text and button
 * fields by id. It also makes a button click call the view's onAction through a debounced
 * listener. Unbind clears the fields and detaches that listener, and it may run only once.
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

public class PlayerForbidView_ViewBinding implements Unbinder {
  private PlayerForbidView target;

  /**
   * Holds the button so unbind can remove its listener after the field on the target is nulled.
   */
  private View forbidSettingView;

  @UiThread
  public PlayerForbidView_ViewBinding(PlayerForbidView target) {
    this(target, target);
  }

  @UiThread
  public PlayerForbidView_ViewBinding(final PlayerForbidView target, View source) {
    this.target = target;

    target.playForbidBg = Utils.findRequiredViewAsType(source, R.id.play_forbid_bg, "field 'playForbidBg'", ImageView.class);
    target.playForbidTipText = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text, "field 'playForbidTipText'", TextView.class);
    View view;
    // The button is fetched once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.play_forbid_to_setting, "field 'playForbidToSetting' and method 'onAction'");
    target.playForbidToSetting = Utils.castView(view, R.id.play_forbid_to_setting, "field 'playForbidToSetting'", TextView.class);
    forbidSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerForbidView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playForbidBg = null;
    target.playForbidTipText = null;
    target.playForbidToSetting = null;

    // Detaching the listener stops later taps from calling onAction on a view whose fields are now
    // null.
    forbidSettingView.setOnClickListener(null);
    forbidSettingView = null;
  }
}
