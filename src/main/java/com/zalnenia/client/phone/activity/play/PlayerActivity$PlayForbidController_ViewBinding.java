/*
 * Attaches the forbidden-playback overlay's background image, tip text and settings link to the
 * controller, and routes taps on the link to toSetting. Only the link gets a listener, so only its
 * view is kept in a field of the binding for unbind.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerActivity$PlayForbidController_ViewBinding implements Unbinder {
  private PlayerActivity.PlayForbidController target;

  private View toSettingView;

  @UiThread
  public PlayerActivity$PlayForbidController_ViewBinding(
      final PlayerActivity.PlayForbidController target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, leaving the fields
    // after it unset.
    View view;
    target.playForbidBg = Utils.findRequiredViewAsType(source, R.id.play_forbid_bg, "field 'playForbidBg'", ImageView.class);
    target.playForbidTipText = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text, "field 'playForbidTipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_forbid_to_setting, "field 'playForbidToSetting' and method 'toSetting'");
    target.playForbidToSetting = Utils.castView(view, R.id.play_forbid_to_setting, "field 'playForbidToSetting'", TextView.class);
    toSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.PlayForbidController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playForbidBg = null;
    target.playForbidTipText = null;
    target.playForbidToSetting = null;

    // Detaching the listener ends the link's reference to the controller, which it holds through
    // the anonymous class.
    toSettingView.setOnClickListener(null);
    toSettingView = null;
  }
}
