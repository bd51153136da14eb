/*
 * Binds the child views of a VideoPlayerViewV2 to its fields through ButterKnife. The constructor
 * looks up each view by resource id in the given root and assigns it, cast to its declared class,
 * straight into the target's fields; unbind() later sets all of them back to null. The constructor
 * must run only after the layout holding these ids has been inflated into the root, because every
 * lookup is required and throws when an id is absent. After unbind() the binding cannot be used
 * again.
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
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class VideoPlayerViewV2_ViewBinding implements Unbinder {
  /**
   * The bound view; unbind() clears it, which is how a second unbind() is detected.
   */
  private VideoPlayerViewV2 target;

  @UiThread
  public VideoPlayerViewV2_ViewBinding(VideoPlayerViewV2 target) {
    // The view is its own root, so each lookup searches the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public VideoPlayerViewV2_ViewBinding(VideoPlayerViewV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, and the quoted description names the field in that error. The fields
    // are written directly, so they must be visible to this class within the package.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewV2.class);
    target.playerListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_view, "field 'playerListenView'", PlayerListenView.class);
    target.playerChargeView = Utils.findRequiredViewAsType(source, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
    target.playerCartonView = Utils.findRequiredViewAsType(source, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerEndView = Utils.findRequiredViewAsType(source, R.id.player_end_view, "field 'playerEndView'", PlayerEndView.class);
    target.playerTryseeToastView = Utils.findRequiredViewAsType(source, R.id.player_trysee_toast_view, "field 'playerTryseeToastView'", PlayerTryseeToastView.class);
    target.playerTryseeEndView = Utils.findRequiredViewAsType(source, R.id.player_trysee_end_view, "field 'playerTryseeEndView'", PlayerTryseeEndView.class);
    target.cornersBgForSmallPlayBgId = Utils.findRequiredViewAsType(source, R.id.corners_bg_for_small_play_bg_id, "field 'cornersBgForSmallPlayBgId'", ImageView.class);
    target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
    // The subtitle container and its two StrokeTextView lines are required like every other view,
    // so the layout must include all three ids.
    target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitle_layout, "field 'subtitleLayout'", LinearLayout.class);
    target.chSubtitleText = Utils.findRequiredViewAsType(source, R.id.ch_subtitle_text, "field 'chSubtitleText'", StrokeTextView.class);
    target.enSubtitleText = Utils.findRequiredViewAsType(source, R.id.en_subtitle_text, "field 'enSubtitleText'", StrokeTextView.class);
    target.playerSubtitleErrorView = Utils.findRequiredViewAsType(source, R.id.player_subtitle_error_view, "field 'playerSubtitleErrorView'", PlayerSubtitleErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    // Last lookup; if any earlier one throws, the assignments stop there and the fields after it
    // stay unset.
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerViewV2 target = this.target;
    // A second call fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulls every field set in the constructor so the target stops holding its child views; using
    // them after unbind() gives a NullPointerException.
    target.zalneniaVideoView = null;
    target.playBottomShadowView = null;
    target.playerControllerView = null;
    target.playerListenView = null;
    target.playerChargeView = null;
    target.playerLoadingView = null;
    target.playerCartonView = null;
    target.playerNoNetView = null;
    target.playerDlnaView = null;
    target.playerErrorView = null;
    target.playerEndView = null;
    target.playerTryseeToastView = null;
    target.playerTryseeEndView = null;
    target.cornersBgForSmallPlayBgId = null;
    target.playerForbidTipView = null;
    target.subtitleLayout = null;
    target.chSubtitleText = null;
    target.enSubtitleText = null;
    target.playerSubtitleErrorView = null;
    target.playerGestureView = null;
    target.playerDevicesWarningView = null;
  }
}
