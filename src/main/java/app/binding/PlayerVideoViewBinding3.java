/*
 * Binds the layered views of a video player area that are inflated straight into a container the
 * caller supplies. inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot returns that container. bind finds twenty-one children by id, in alphabetical order of
 * id name: two StrokeTextViews, two ImageViews, a LinearLayout, a video view from the player
 * library, and a set of player overlay widgets. Any missing child makes bind throw, naming the
 * first absent id, so callers get either every reference non-null or no holder at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewV2;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

public final class PlayerVideoViewBinding3 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeTextView chSubtitleText;

  /**
   * This field is bound to id corners_bg_for_small_play_bg_id, not to an id matching its own name.
   * Renaming either side must keep the lookup in bind in step.
   */
  @NonNull
  public final ImageView cornersBg;

  @NonNull
  public final StrokeTextView enSubtitleText;

  @NonNull
  public final ImageView playBottomShadowView;

  @NonNull
  public final PlayCartonView playerCartonView;

  @NonNull
  public final PlayerChargeView playerChargeView;

  @NonNull
  public final PlayerControllerViewV2 playerControllerView;

  @NonNull
  public final PlayerDevicesWarningView playerDevicesWarningView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final PlayerEndView playerEndView;

  @NonNull
  public final PlayerErrorView playerErrorView;

  @NonNull
  public final PlayerForbidTipView playerForbidTipView;

  @NonNull
  public final PlayerGestureView playerGestureView;

  @NonNull
  public final PlayerListenView playerListenView;

  @NonNull
  public final PlayerLoadingView playerLoadingView;

  @NonNull
  public final PlayerNoNetView playerNoNetView;

  @NonNull
  public final PlayerSubtitleErrorView playerSubtitleErrorView;

  @NonNull
  public final PlayerTryseeEndView playerTryseeEndView;

  @NonNull
  public final PlayerTryseeToastView playerTryseeToastView;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final ZalneniaVideoView videoView;

  /**
   * Takes the root plus all twenty-one children in lookup order. Several share the StrokeTextView
   * or ImageView type, so swapped arguments in bind would compile and bind the wrong view without
   * error.
   */
  private PlayerVideoViewBinding3(@NonNull View rootView, @NonNull StrokeTextView chSubtitleText,
      @NonNull ImageView cornersBg, @NonNull StrokeTextView enSubtitleText,
      @NonNull ImageView playBottomShadowView, @NonNull PlayCartonView playerCartonView,
      @NonNull PlayerChargeView playerChargeView,
      @NonNull PlayerControllerViewV2 playerControllerView,
      @NonNull PlayerDevicesWarningView playerDevicesWarningView,
      @NonNull PlayerDlnaViewV2 playerDlnaView, @NonNull PlayerEndView playerEndView,
      @NonNull PlayerErrorView playerErrorView, @NonNull PlayerForbidTipView playerForbidTipView,
      @NonNull PlayerGestureView playerGestureView, @NonNull PlayerListenView playerListenView,
      @NonNull PlayerLoadingView playerLoadingView, @NonNull PlayerNoNetView playerNoNetView,
      @NonNull PlayerSubtitleErrorView playerSubtitleErrorView,
      @NonNull PlayerTryseeEndView playerTryseeEndView,
      @NonNull PlayerTryseeToastView playerTryseeToastView, @NonNull LinearLayout subtitleLayout,
      @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.chSubtitleText = chSubtitleText;
    this.cornersBg = cornersBg;
    this.enSubtitleText = enSubtitleText;
    this.playBottomShadowView = playBottomShadowView;
    this.playerCartonView = playerCartonView;
    this.playerChargeView = playerChargeView;
    this.playerControllerView = playerControllerView;
    this.playerDevicesWarningView = playerDevicesWarningView;
    this.playerDlnaView = playerDlnaView;
    this.playerEndView = playerEndView;
    this.playerErrorView = playerErrorView;
    this.playerForbidTipView = playerForbidTipView;
    this.playerGestureView = playerGestureView;
    this.playerListenView = playerListenView;
    this.playerLoadingView = playerLoadingView;
    this.playerNoNetView = playerNoNetView;
    this.playerSubtitleErrorView = playerSubtitleErrorView;
    this.playerTryseeEndView = playerTryseeEndView;
    this.playerTryseeToastView = playerTryseeToastView;
    this.subtitleLayout = subtitleLayout;
    this.videoView = videoView;
  }

  /**
   * Returns the container given to inflate or bind, not a view this holder created, so removing it
   * detaches the caller's whole container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoViewBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added into parent, so a null parent fails at once with a NullPointerException
    // whose message is parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so its result is not needed. bind then searches
    // the whole container, and an earlier child of parent with one of these ids would be found
    // before the newly inflated view.
    inflater.inflate(R.layout.module_activity_player_video_view_v2, parent);
    return bind(parent);
  }

  /**
   * Makes twenty-one separate lookups, each walking the container's tree. Callers keep the
   * returned holder instead of rebinding each time they need a view.
   */
  @NonNull
  public static PlayerVideoViewBinding3 bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id.
    int id;
    // Each failed lookup breaks out to the throw with id set to the id just tried. Example: a
    // container lacking only player_end_view passes nine lookups, fails on the tenth, and the
    // message ends in id/player_end_view.
    missingId: {
      id = R.id.ch_subtitle_text;
      StrokeTextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (chSubtitleText == null) {
        break missingId;
      }

      id = R.id.corners_bg_for_small_play_bg_id;
      ImageView cornersBg = ViewBindings.findChildViewById(rootView, id);
      if (cornersBg == null) {
        break missingId;
      }

      id = R.id.en_subtitle_text;
      StrokeTextView enSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (enSubtitleText == null) {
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
      // The lookup result is cast to PlayerControllerViewV2 at this assignment. A view of another
      // class under player_controller_view throws ClassCastException here, not the missing-id
      // exception.
      PlayerControllerViewV2 playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.player_devices_warning_view;
      PlayerDevicesWarningView playerDevicesWarningView = ViewBindings.findChildViewById(rootView, id);
      if (playerDevicesWarningView == null) {
        break missingId;
      }

      id = R.id.player_dlna_view;
      PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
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

      id = R.id.player_subtitle_error_view;
      PlayerSubtitleErrorView playerSubtitleErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playerSubtitleErrorView == null) {
        break missingId;
      }

      id = R.id.player_trysee_end_view;
      PlayerTryseeEndView playerTryseeEndView = ViewBindings.findChildViewById(rootView, id);
      if (playerTryseeEndView == null) {
        break missingId;
      }

      id = R.id.player_trysee_toast_view;
      PlayerTryseeToastView playerTryseeToastView = ViewBindings.findChildViewById(rootView, id);
      if (playerTryseeToastView == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Looked up last because the order follows the id names. If this view is missing, all twenty
      // earlier lookups run before the throw.
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because
      // same-typed views would compile in swapped slots.
      return new PlayerVideoViewBinding3(rootView, chSubtitleText, cornersBg, enSubtitleText,
          playBottomShadowView, playerCartonView, playerChargeView, playerControllerView,
          playerDevicesWarningView, playerDlnaView, playerEndView, playerErrorView,
          playerForbidTipView, playerGestureView, playerListenView, playerLoadingView,
          playerNoNetView, playerSubtitleErrorView, playerTryseeEndView, playerTryseeToastView,
          subtitleLayout, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. Only the first missing id is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
