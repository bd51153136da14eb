/*
 * Attaches twenty-five view fields of BigMovieVideoPlayerView to the views in its layout by id,
 * and detaches them again in unbind. The fields cover the video surface, the controller, status
 * views such as loading, error, no network and end of play, trial hints, subtitles, gestures and
 * long press. Every lookup is required, so a missing id or a view of another class throws before
 * the constructor finishes. unbind can run once per instance.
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

public class BigMovieVideoPlayerView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private BigMovieVideoPlayerView target;

  /**
   * Looks up views inside the target itself.
   */
  @UiThread
  public BigMovieVideoPlayerView_ViewBinding(BigMovieVideoPlayerView target) {
    this(target, target);
  }

  /**
   * view is only the root that is searched; the views found are assigned into target, so the two
   * may differ.
   */
  @UiThread
  public BigMovieVideoPlayerView_ViewBinding(BigMovieVideoPlayerView target, View view) {
    this.target = target;

    // The assignments run in order. If one throws, target keeps the views bound before it, and the
    // fields after it keep whatever values they had.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    // The class passed to each lookup must match the view declared in the layout: ImageView here,
    // and LinearLayout and StrokeTextView later for the subtitles.
    target.playBottomShadowView = Utils.findRequiredViewAsType(view, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(view, R.id.player_controller_view, "field 'playerControllerView'", MoviePlayerControllerView.class);
    target.playerSmallListenView = Utils.findRequiredViewAsType(view, R.id.player_listen_small_view, "field 'playerSmallListenView'", PlayerSmallListenView.class);
    target.playerListenView = Utils.findRequiredViewAsType(view, R.id.player_listen_view, "field 'playerListenView'", PlayerListenView.class);
    target.playerChargeView = Utils.findRequiredViewAsType(view, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(view, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
    target.playerCartonView = Utils.findRequiredViewAsType(view, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(view, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerErrorView = Utils.findRequiredViewAsType(view, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerEndView = Utils.findRequiredViewAsType(view, R.id.player_end_view, "field 'playerEndView'", PlayerEndView.class);
    target.playerTrySeeHintView = Utils.findRequiredViewAsType(view, R.id.player_trySee_hint_view, "field 'playerTrySeeHintView'", PlayerTrySeeHintView.class);
    target.playerTryseeEndView = Utils.findRequiredViewAsType(view, R.id.player_trysee_end_view, "field 'playerTryseeEndView'", PlayerTryseeEndView.class);
    target.cornersBgForSmallPlayBgId = Utils.findRequiredViewAsType(view, R.id.corners_bg_for_small_play_bg_id, "field 'cornersBgForSmallPlayBgId'", ImageView.class);
    target.playerForbidTipView = Utils.findRequiredViewAsType(view, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(view, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
    // chSubtitleText and enSubtitleText are searched from the same root, not from inside
    // subtitleLayout.
    target.subtitleLayout = Utils.findRequiredViewAsType(view, R.id.subtitle_layout, "field 'subtitleLayout'", LinearLayout.class);
    target.chSubtitleText = Utils.findRequiredViewAsType(view, R.id.ch_subtitle_text, "field 'chSubtitleText'", StrokeTextView.class);
    target.enSubtitleText = Utils.findRequiredViewAsType(view, R.id.en_subtitle_text, "field 'enSubtitleText'", StrokeTextView.class);
    target.playerSubtitleErrorView = Utils.findRequiredViewAsType(view, R.id.player_subtitle_error_view, "field 'playerSubtitleErrorView'", PlayerSubtitleErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(view, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    target.playerBreakpointShootHintView = Utils.findRequiredViewAsType(view, R.id.player_breakpoint_shoot_hint_view, "field 'playerBreakpointShootHintView'", PlayerBreakpointShootHintView.class);
    target.playerSwitchLangHintView = Utils.findRequiredViewAsType(view, R.id.player_switch_lang_hint_view, "field 'playerSwitchLangHintView'", PlayerSwitchLangHintView.class);
    target.ivIpAvatarSwitchHint = Utils.findRequiredViewAsType(view, R.id.ivIpAvatar_switch_hint, "field 'ivIpAvatarSwitchHint'", ImageView.class);
    // Looked up from the same root as the rest; its class comes from the parent.playertool.view
    // package rather than this one.
    target.playerLongPressView = Utils.findRequiredViewAsType(view, R.id.playerLongPressView,"field 'playerLongPressView'",PlayerLongPressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fields, which makes a
    // repeated call hit the null check and throw.
    BigMovieVideoPlayerView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only fields are cleared here, since the constructor attaches no listeners. Any field added
    // to the constructor needs a matching null here, so the target stops holding that view after
    // unbind.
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
    target.playerTrySeeHintView = null;
    target.playerTryseeEndView = null;
    target.cornersBgForSmallPlayBgId = null;
    target.playerForbidTipView = null;
    target.playerDevicesWarningView = null;
    target.subtitleLayout = null;
    target.chSubtitleText = null;
    target.enSubtitleText = null;
    target.playerSubtitleErrorView = null;
    target.playerGestureView = null;
    target.playerBreakpointShootHintView = null;
    target.playerSwitchLangHintView = null;
    target.ivIpAvatarSwitchHint = null;
    target.playerLongPressView = null;
  }
}
