/*
 * Binds the child views of a VideoPlayerView to its fields through ButterKnife. Each view is
 * looked up by resource id in the given root and assigned, cast to its declared class, directly
 * into the target; unbind() clears all those fields and the held target. Every lookup is required,
 * so the constructor must run once the layout with all these ids is inflated, and unbinding is
 * allowed only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class VideoPlayerView_ViewBinding implements Unbinder {
  /**
   * The bound view; set to null by unbind() to mark the binding as spent.
   */
  private VideoPlayerView target;

  @UiThread
  public VideoPlayerView_ViewBinding(VideoPlayerView target) {
    // The view serves as its own root, so lookups search inside it.
    this(target, target);
  }

  @UiThread
  public VideoPlayerView_ViewBinding(VideoPlayerView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, when
    // the id is absent or the view has the wrong class; the target's fields are assigned directly,
    // so they must be reachable from this package.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewV3.class);
    target.playerSmallListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_small_view, "field 'playerSmallListenView'", PlayerSmallListenView.class);
    target.playerListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_view, "field 'playerListenView'", PlayerListenView.class);
    target.playerChargeView = Utils.findRequiredViewAsType(source, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
    target.playerCartonView = Utils.findRequiredViewAsType(source, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerDlnaViewV2 = Utils.findRequiredViewAsType(source, R.id.player_dlna_view_v2, "field 'playerDlnaViewV2'", PlayerDlnaViewV2.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerEndView = Utils.findRequiredViewAsType(source, R.id.player_end_view, "field 'playerEndView'", PlayerEndView.class);
    target.cornersBgForSmallPlayBgId = Utils.findRequiredViewAsType(source, R.id.corners_bg_for_small_play_bg_id, "field 'cornersBgForSmallPlayBgId'", ImageView.class);
    target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    // Final lookup; an exception in any earlier one stops the constructor there and leaves the
    // remaining fields unset.
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerView target = this.target;
    // Repeated unbinding is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the check above catches any later call.
    this.target = null;

    // Releases each bound child view; the target's fields are null from here on, and code touching
    // them afterwards gets a NullPointerException.
    target.zalneniaVideoView = null;
    target.playBottomShadowView = null;
    target.playerControllerView = null;
    target.playerSmallListenView = null;
    target.playerListenView = null;
    target.playerChargeView = null;
    target.playerLoadingView = null;
    target.playerCartonView = null;
    target.playerNoNetView = null;
    target.playerDlnaViewV2 = null;
    target.playerErrorView = null;
    target.playerEndView = null;
    target.cornersBgForSmallPlayBgId = null;
    target.playerForbidTipView = null;
    target.playerGestureView = null;
    target.playerDevicesWarningView = null;
  }
}
