/*
 * Binds the listen-mode overlay onto the listen controller: a background image, a title, an exit
 * button, a bottom panel with its own title and description, and a background switch. Only the
 * exit button gets a click handler, which calls listenExit. The switch is only bound, with no
 * listener set here.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerActivity$PlayListenController_ViewBinding implements Unbinder {
  private PlayerActivity.PlayListenController target;

  private View listenExitView;

  @UiThread
  public PlayerActivity$PlayListenController_ViewBinding(
      final PlayerActivity.PlayListenController target, View source) {
    this.target = target;

    View view;
    target.proguardEyesBg = Utils.findRequiredViewAsType(source, R.id.proguard_eyes_bg, "field 'proguardEyesBg'", ImageView.class);
    target.playListenTitle = Utils.findRequiredViewAsType(source, R.id.play_listen_title, "field 'playListenTitle'", TextView.class);
    // The description string names both the field and the method, so a missing exit button reports
    // both in the thrown message.
    view = Utils.findRequiredView(source, R.id.play_listen_exit_btn, "field 'playListenExitBtn' and method 'listenExit'");
    target.playListenExitBtn = Utils.castView(view, R.id.play_listen_exit_btn, "field 'playListenExitBtn'", TextView.class);
    listenExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listenExit();
      }
    });
    // The remaining four views are plain lookups by type. If the layout puts another class under
    // one of these ids, for example a different toggle widget in place of the Switch, the cast
    // check throws.
    target.playListenBottomView = Utils.findRequiredViewAsType(source, R.id.play_listen_bottom_view, "field 'playListenBottomView'", RelativeLayout.class);
    target.playListenBackgroundTitle = Utils.findRequiredViewAsType(source, R.id.play_listen_background_title, "field 'playListenBackgroundTitle'", TextView.class);
    target.playListenBackgroundDesc = Utils.findRequiredViewAsType(source, R.id.play_listen_background_desc, "field 'playListenBackgroundDesc'", TextView.class);
    target.playListenBackgroundSwitch = Utils.findRequiredViewAsType(source, R.id.play_listen_background_switch, "field 'playListenBackgroundSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.PlayListenController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proguardEyesBg = null;
    target.playListenTitle = null;
    target.playListenExitBtn = null;
    target.playListenBottomView = null;
    target.playListenBackgroundTitle = null;
    target.playListenBackgroundDesc = null;
    target.playListenBackgroundSwitch = null;

    // Listener removal comes after the field nulling, and the local target copy keeps the
    // controller reachable for that nulling after this.target was cleared.
    listenExitView.setOnClickListener(null);
    listenExitView = null;
  }
}
