/*
 * Binds the view fields of a TreeVideoPlayerView to child views found by resource id inside a
 * source view, and clears them again on unbind. The constructor fills every field through
 * Utils.findRequiredViewAsType, which fails if an id is missing or has the wrong type, and passes
 * the field name for the error message. The binder keeps the target only until unbind, which
 * clears that reference first and then sets each bound field to null. A second unbind throws, so
 * each binder instance can be unbound once.
 */
package com.zalnenia.client.phone.widget.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForTree;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTreeTopView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class TreeVideoPlayerView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private TreeVideoPlayerView target;

  @UiThread
  public TreeVideoPlayerView_ViewBinding(TreeVideoPlayerView target) {
    // Uses the target itself as the view to search, for when the target is also the root holding
    // all the ids.
    this(target, target);
  }

  @UiThread
  public TreeVideoPlayerView_ViewBinding(TreeVideoPlayerView target, View source) {
    // Saved before the lookups so unbind can later reach the same target.
    this.target = target;

    // The lookups run in order and each one is required; if one fails the constructor stops there,
    // leaving the fields set before it bound and the rest untouched.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewTreeDot.class);
    target.playerListenViewForTree = Utils.findRequiredViewAsType(source, R.id.player_listen_view_for_tree, "field 'playerListenViewForTree'", PlayerListenViewForTree.class);
    target.playerChargeView = Utils.findRequiredViewAsType(source, R.id.player_charge_view, "field 'playerChargeView'", PlayerChargeView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", TreePlayerLoadingView.class);
    target.playerCartonView = Utils.findRequiredViewAsType(source, R.id.player_carton_view, "field 'playerCartonView'", PlayCartonView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerForbidTipView = Utils.findRequiredViewAsType(source, R.id.player_forbid_tip_view, "field 'playerForbidTipView'", PlayerForbidTipView.class);
    target.playerDevicesWarningView = Utils.findRequiredViewAsType(source, R.id.player_devices_warning_view, "field 'playerDevicesWarningView'", PlayerDevicesWarningView.class);
    target.playerTryseeToastView = Utils.findRequiredViewAsType(source, R.id.player_trysee_toast_view, "field 'playerTryseeToastView'", PlayerTryseeToastView.class);
    target.playerTryseeEndView = Utils.findRequiredViewAsType(source, R.id.player_trysee_end_view, "field 'playerTryseeEndView'", PlayerTryseeEndView.class);
    // The subtitle container and its two text views, one for Chinese and one for English
    // subtitles, are bound as separate fields.
    target.subtitleLayout = Utils.findRequiredViewAsType(source, R.id.subtitle_layout, "field 'subtitleLayout'", LinearLayout.class);
    target.chSubtitleText = Utils.findRequiredViewAsType(source, R.id.ch_subtitle_text, "field 'chSubtitleText'", TextView.class);
    target.enSubtitleText = Utils.findRequiredViewAsType(source, R.id.en_subtitle_text, "field 'enSubtitleText'", TextView.class);
    target.playerSubtitleErrorView = Utils.findRequiredViewAsType(source, R.id.player_subtitle_error_view, "field 'playerSubtitleErrorView'", PlayerSubtitleErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    target.playerLongPressView = Utils.findRequiredViewAsType(source, R.id.playerLongPressView, "field 'playerLongPressView'", PlayerLongPressView.class);
    target.playerTreeTopView = Utils.findRequiredViewAsType(source, R.id.player_tree_top_view, "field 'playerTreeTopView'", PlayerTreeTopView.class);
  }

  @Override
  @CallSuper public void unbind() {
    TreeVideoPlayerView target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops its hold on the target even while the fields
    // are being reset.
    this.target = null;

    // Each field bound in the constructor is set back to null here, so any field added there must
    // also be cleared here.
    target.zalneniaVideoView = null;
    target.playBottomShadowView = null;
    target.playerControllerView = null;
    target.playerListenViewForTree = null;
    target.playerChargeView = null;
    target.playerLoadingView = null;
    target.playerCartonView = null;
    target.playerNoNetView = null;
    target.playerDlnaView = null;
    target.playerErrorView = null;
    target.playerForbidTipView = null;
    target.playerDevicesWarningView = null;
    target.playerTryseeToastView = null;
    target.playerTryseeEndView = null;
    target.subtitleLayout = null;
    target.chSubtitleText = null;
    target.enSubtitleText = null;
    target.playerSubtitleErrorView = null;
    target.playerGestureView = null;
    target.playerLongPressView = null;
    target.playerTreeTopView = null;
  }
}
