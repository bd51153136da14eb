/*
 * Connects PlayerForbidViewV2 to its inflated layout: the constructor finds each required child by
 * id, stores it in the view's fields, and gives the timer button and the back button click
 * listeners that both forward to onAction. unbind() later clears those fields and listeners, and
 * it can run only once per instance.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerForbidViewV2_ViewBinding implements Unbinder {
  private PlayerForbidViewV2 target;

  /**
   * Clicked views are kept here so unbind() can remove their listeners after the target's fields
   * have been nulled.
   */
  private View playForbidToSettingView;

  private View playerBackButtonView;

  @UiThread
  public PlayerForbidViewV2_ViewBinding(PlayerForbidViewV2 target) {
    this(target, target);
  }

  @UiThread
  public PlayerForbidViewV2_ViewBinding(final PlayerForbidViewV2 target, View source) {
    this.target = target;

    View view;
    target.playForbidBg = Utils.findRequiredViewAsType(source, R.id.play_forbid_bg, "field 'playForbidBg'", ImageView.class);
    target.playForbidTipText = Utils.findRequiredViewAsType(source, R.id.play_forbid_tip_text, "field 'playForbidTipText'", TextView.class);
    // Throws if the id is missing, with the field and method named in the message; castView then
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.play_forbid_to_setting, "field 'playForbidToSetting' and method 'onAction'");
    target.playForbidToSetting = Utils.castView(view, R.id.play_forbid_to_setting, "field 'playForbidToSetting'", TextView.class);
    playForbidToSettingView = view;
    // DebouncingOnClickListener ignores a second click that comes in quick succession, so a double
    // tap does not open two check dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'onAction'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    playerBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerForbidViewV2 target = this.target;
    // The nulled target makes unbind one-shot; a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playForbidBg = null;
    target.playForbidTipText = null;
    target.playForbidToSetting = null;
    target.playerBackButton = null;
    target.contentLayout = null;

    // Clearing the listeners drops the anonymous classes that capture the target.
    playForbidToSettingView.setOnClickListener(null);
    playForbidToSettingView = null;
    playerBackButtonView.setOnClickListener(null);
    playerBackButtonView = null;
  }
}
