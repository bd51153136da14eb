/*
 * Wraps the player screen's hierarchy: a ZalneniaVideoView plus fifteen other child views, two of
 * them plain ImageViews. Unlike a binding that owns its root, inflate places the layout's views
 * directly into the caller's parent and then binds that parent, so the parent becomes the root.
 * bind finds all sixteen children by ID in a fixed order and throws at the first one it cannot
 * find. A returned binding therefore has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewV3;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class PlayerVideoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever container was passed to inflate or bind, not
   * a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cornersBgForSmallPlayBg;

  @NonNull
  public final ImageView playBottomShadowView;

  @NonNull
  public final PlayCartonView playerCartonView;

  @NonNull
  public final PlayerChargeView playerChargeView;

  @NonNull
  public final PlayerControllerViewV3 playerControllerView;

  @NonNull
  public final PlayerDevicesWarningView playerDevicesWarningView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaViewV2;

  @NonNull
  public final PlayerEndView playerEndView;

  @NonNull
  public final PlayerErrorView playerErrorView;

  @NonNull
  public final PlayerForbidTipView playerForbidTipView;

  @NonNull
  public final PlayerGestureView playerGestureView;

  @NonNull
  public final PlayerSmallListenView playerListenSmallView;

  @NonNull
  public final PlayerListenView playerListenView;

  @NonNull
  public final PlayerLoadingView playerLoadingView;

  @NonNull
  public final PlayerNoNetView playerNoNetView;

  @NonNull
  public final ZalneniaVideoView videoView;

  private PlayerVideoViewBinding(@NonNull View rootView,
      @NonNull ImageView cornersBgForSmallPlayBg, @NonNull ImageView playBottomShadowView,
      @NonNull PlayCartonView playerCartonView, @NonNull PlayerChargeView playerChargeView,
      @NonNull PlayerControllerViewV3 playerControllerView,
      @NonNull PlayerDevicesWarningView playerDevicesWarningView,
      @NonNull PlayerDlnaViewV2 playerDlnaViewV2, @NonNull PlayerEndView playerEndView,
      @NonNull PlayerErrorView playerErrorView, @NonNull PlayerForbidTipView playerForbidTipView,
      @NonNull PlayerGestureView playerGestureView,
      @NonNull PlayerSmallListenView playerListenSmallView,
      @NonNull PlayerListenView playerListenView, @NonNull PlayerLoadingView playerLoadingView,
      @NonNull PlayerNoNetView playerNoNetView, @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.cornersBgForSmallPlayBg = cornersBgForSmallPlayBg;
    this.playBottomShadowView = playBottomShadowView;
    this.playerCartonView = playerCartonView;
    this.playerChargeView = playerChargeView;
    this.playerControllerView = playerControllerView;
    this.playerDevicesWarningView = playerDevicesWarningView;
    this.playerDlnaViewV2 = playerDlnaViewV2;
    this.playerEndView = playerEndView;
    this.playerErrorView = playerErrorView;
    this.playerForbidTipView = playerForbidTipView;
    this.playerGestureView = playerGestureView;
    this.playerListenSmallView = playerListenSmallView;
    this.playerListenView = playerListenView;
    this.playerLoadingView = playerLoadingView;
    this.playerNoNetView = playerNoNetView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding was built through inflate, this is the caller's own parent, so the binding
    // has no separate root of its own to add or remove.
    return rootView;
  }

  /**
   * Only a parent-taking form exists because bind runs on the parent itself; without a parent
   * there would be no root to bind.
   */
  @NonNull
  public static PlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent, before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when parent is non-null, so the layout's views land inside
    // parent. The value it returns is ignored because parent is what gets bound next.
    inflater.inflate(R.layout.module_activity_player_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerVideoViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    // The order of the checks decides which ID is reported. For example, if player_end_view and
    // video_view are both absent, the block exits at player_end_view, the eighth lookup, and the
    // lookups after it never run.
    missingId: {
      id = R.id.corners_bg_for_small_play_bg_id;
      // Each lookup searches under rootView, which after inflate is the caller's parent. Every ID
      // below must therefore be reachable beneath that container.
      ImageView cornersBgForSmallPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (cornersBgForSmallPlayBg == null) {
        break missingId;
      }

      id = R.id.play_bottom_shadow_view;
      ImageView playBottomShadowView = ViewBindings.findChildViewById(rootView, id);
      if (playBottomShadowView == null) {
        break missingId;
      }

      id = R.id.player_carton_view;
      PlayCartonView playerCartonView = ViewBindings.findChildViewById(rootView, id);
      if (playerCartonView == null) {
        break missingId;
      }

      id = R.id.player_charge_view;
      PlayerChargeView playerChargeView = ViewBindings.findChildViewById(rootView, id);
      if (playerChargeView == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      // The declared local type must match the view's real class. A view with this ID but another
      // class fails with ClassCastException, not the missing-view error.
      PlayerControllerViewV3 playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.player_devices_warning_view;
      PlayerDevicesWarningView playerDevicesWarningView = ViewBindings.findChildViewById(rootView, id);
      if (playerDevicesWarningView == null) {
        break missingId;
      }

      id = R.id.player_dlna_view_v2;
      PlayerDlnaViewV2 playerDlnaViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaViewV2 == null) {
        break missingId;
      }

      id = R.id.player_end_view;
      PlayerEndView playerEndView = ViewBindings.findChildViewById(rootView, id);
      if (playerEndView == null) {
        break missingId;
      }

      id = R.id.player_error_view;
      PlayerErrorView playerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorView == null) {
        break missingId;
      }

      id = R.id.player_forbid_tip_view;
      PlayerForbidTipView playerForbidTipView = ViewBindings.findChildViewById(rootView, id);
      if (playerForbidTipView == null) {
        break missingId;
      }

      id = R.id.player_gesture_view;
      PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
      if (playerGestureView == null) {
        break missingId;
      }

      id = R.id.player_listen_small_view;
      PlayerSmallListenView playerListenSmallView = ViewBindings.findChildViewById(rootView, id);
      if (playerListenSmallView == null) {
        break missingId;
      }

      id = R.id.player_listen_view;
      PlayerListenView playerListenView = ViewBindings.findChildViewById(rootView, id);
      if (playerListenView == null) {
        break missingId;
      }

      id = R.id.player_loading_view;
      PlayerLoadingView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingView == null) {
        break missingId;
      }

      id = R.id.player_no_net_view;
      PlayerNoNetView playerNoNetView = ViewBindings.findChildViewById(rootView, id);
      if (playerNoNetView == null) {
        break missingId;
      }

      id = R.id.video_view;
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View that has all sixteen children can be bound,
      // whatever its own class.
      return new PlayerVideoViewBinding(rootView, cornersBgForSmallPlayBg, playBottomShadowView,
          playerCartonView, playerChargeView, playerControllerView, playerDevicesWarningView,
          playerDlnaViewV2, playerEndView, playerErrorView, playerForbidTipView, playerGestureView,
          playerListenSmallView, playerListenView, playerLoadingView, playerNoNetView, videoView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
