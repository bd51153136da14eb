/*
 * Assigns the player screen's child views to the matching fields of a VideoPlayerViewV3 and clears
 * them again. The constructor looks up each view by id in a source view with a required, typed
 * lookup, so binding fails at the first missing or mistyped view; no listeners are attached.
 * unbind may be called only once and nulls every field the constructor filled, so afterwards the
 * target must not use those views until it is bound again.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class VideoPlayerViewV3_ViewBinding implements Unbinder {
  /**
   * The view being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VideoPlayerViewV3 target;

  @UiThread
  public VideoPlayerViewV3_ViewBinding(VideoPlayerViewV3 target) {
    // The target doubles as the search root, so every id below must resolve inside the player
    // view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public VideoPlayerViewV3_ViewBinding(VideoPlayerViewV3 target, View source) {
    this.target = target;

    // Each lookup returns the view cast to the given class. The quoted string names the field in
    // the error thrown when the id is absent or the type does not match. The order matches the
    // list of fields cleared in unbind.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    // Most lookups from here ask for the player's own overlay classes, so the view under each id
    // must be of exactly that class or a subclass.
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewV3.class);
    target.playerSmallListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_small_view, "field 'playerSmallListenView'", PlayerSmallListenView.class);
    target.playerListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_view, "field 'playerListenView'", PlayerListenView.class);
    target.playerChargeView = Utils.findRequiredViewAsType(source, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
    target.playerCartonView = Utils.findRequiredViewAsType(source, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerEndView = Utils.findRequiredViewAsType(source, R.id.player_end_view, "field 'playerEndView'", PlayerEndView.class);
    target.playerTryseeToastView = Utils.findRequiredViewAsType(source, R.id.player_trysee_toast_view, "field 'playerTryseeToastView'", PlayerTryseeToastView.class);
    target.playerTryseeEndView = Utils.findRequiredViewAsType(source, R.id.player_trysee_end_view, "field 'playerTryseeEndView'", PlayerTryseeEndView.class);
    target.cornersBgForSmallPlayBgId = Utils.findRequiredViewAsType(source, R.id.corners_bg_for_small_play_bg_id, "field 'cornersBgForSmallPlayBgId'", ImageView.class);
    target.playerForbidView = Utils.findRequiredViewAsType(source, R.id.player_forbid_view, "field 'playerForbidView'", PlayerForbidView.class);
    target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
    // The device-limit overlay is looked up as PlayerDevicesWarningView, so the view at this id
    // must be of that type.
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
    // The subtitle container and its two StrokeTextView lines are bound as three separate fields.
    target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitle_layout, "field 'subtitleLayout'", LinearLayout.class);
    target.chSubtitleText = Utils.findRequiredViewAsType(source, R.id.ch_subtitle_text, "field 'chSubtitleText'", StrokeTextView.class);
    target.enSubtitleText = Utils.findRequiredViewAsType(source, R.id.en_subtitle_text, "field 'enSubtitleText'", StrokeTextView.class);
    target.playerSubtitleErrorView = Utils.findRequiredViewAsType(source, R.id.player_subtitle_error_view, "field 'playerSubtitleErrorView'", PlayerSubtitleErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    target.playerBreakpointShootHintView = Utils.findRequiredViewAsType(source, R.id.player_breakpoint_shoot_hint_view, "field 'playerBreakpointShootHintView'", PlayerBreakpointShootHintView.class);
    // PlayerLongPressView is imported from another package, unlike the other player view types
    // used here, which are referenced without an import from this package.
    target.playerLongPressView = Utils.findRequiredViewAsType(source, R.id.playerLongPressView, "field 'playerLongPressView'", PlayerLongPressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerViewV3 target = this.target;
    // Throws if the bindings were already cleared, so unbind must not be called twice on one
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the target's references to its child views. No listeners were set, so there is
    // nothing else to undo.
    target.zalneniaVideoView = null;
    target.playBottomShadowView = null;
    target.playerControllerView = null;
    target.playerSmallListenView = null;
    target.playerListenView = null;
    target.playerChargeView = null;
    target.playerLoadingView = null;
    target.playerCartonView = null;
    target.playerNoNetView = null;
    target.playerErrorView = null;
    target.playerEndView = null;
    target.playerTryseeToastView = null;
    target.playerTryseeEndView = null;
    target.cornersBgForSmallPlayBgId = null;
    target.playerForbidView = null;
    target.playerForbidTipView = null;
    target.playerDevicesWarningView = null;
    target.subtitleLayout = null;
    target.chSubtitleText = null;
    target.enSubtitleText = null;
    target.playerSubtitleErrorView = null;
    target.playerGestureView = null;
    target.playerBreakpointShootHintView = null;
    target.playerLongPressView = null;
  }
}
