/*
 * Binds twenty-four player views from module_activity_player_video_view_v3, among them a
 * ZalneniaVideoView, a PlayerControllerViewV3, a gesture view and two StrokeTextView subtitle
 * lines. The layout is inflated directly into a parent the caller supplies. inflate attaches the
 * layout to that parent and binds the parent, so getRoot returns the parent; bind can also be
 * called on an existing tree. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first missing one. Otherwise the constructor copies each found
 * view into a public field, and many fields are named differently from both their id and their
 * parameter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.StrokeTextView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerBreakpointShootHintView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewV3;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class PlayerVideoViewBinding4 implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind. It stays typed as View because
   * nothing casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * Field names do not always follow the ids: cornersBgImage is corners_bg_for_small_play_bg_id,
   * controllerCoverView is play_bottom_shadow_view, longPressSpeedView is playerLongPressView, and
   * comTipView is play_next_tip. Renaming an id means editing its lookup in bind.
   */
  @NonNull
  public final PlayerBreakpointShootHintView breakpointShootHintView;

  /**
   * Filled from ch_subtitle_text. enSubtitleView has the same type, so only the id at lookup tells
   * the two subtitle lines apart.
   */
  @NonNull
  public final StrokeTextView chSubtitleView;

  /**
   * Filled from player_carton_view through the parameter cartonView; the field adds a play prefix
   * that the id does not have.
   */
  @NonNull
  public final PlayCartonView playCartonView;

  @NonNull
  public final PlayerChargeView chargeView;

  @NonNull
  public final PlayerControllerViewV3 playerControllerView;

  @NonNull
  public final ImageView cornersBgImage;

  /**
   * The id player_devices_warning_view is plural, while this field name is singular.
   */
  @NonNull
  public final PlayerDevicesWarningView deviceWarningView;

  /**
   * Filled from player_end_view via the parameter endView.
   */
  @NonNull
  public final PlayerEndView playEndView;

  @NonNull
  public final PlayerErrorView errorView;

  @NonNull
  public final StrokeTextView enSubtitleView;

  @NonNull
  public final PlayerForbidTipView forbidTipView;

  /**
   * Filled from player_gesture_view via the parameter gestureView.
   */
  @NonNull
  public final PlayerGestureView playGestureView;

  /**
   * Comes from player_listen_small_view, where small follows listen. playerListenView below comes
   * from player_listen_view, so the two are easy to mix up when editing.
   */
  @NonNull
  public final PlayerSmallListenView playerSmallListenView;

  @NonNull
  public final PlayerListenView playerListenView;

  @NonNull
  public final PlayerLoadingView loadingView;

  @NonNull
  public final PlayerLongPressView longPressSpeedView;

  @NonNull
  public final PlayerNoNetView noNetView;

  @NonNull
  public final ImageView controllerCoverView;

  @NonNull
  public final AppCompatTextView comTipView;

  @NonNull
  public final PlayerSubtitleErrorView subtitleErrorView;

  @NonNull
  public final LinearLayout subtitleLayout;

  /**
   * Filled from player_trysee_end_view; the field capitalises See, which the id and the parameter
   * tryseeEndView do not.
   */
  @NonNull
  public final PlayerTryseeEndView trySeeEndView;

  @NonNull
  public final PlayerTryseeToastView trySeeToastView;

  @NonNull
  public final ZalneniaVideoView videoView;

  /**
   * Parameters follow the lookup order in bind, not the field order, and most carry a third
   * naming, for example controllerView for playerControllerView and playNextTip for comTipView.
   * Two pairs share a type: chSubtitleText and enSubtitleText are both StrokeTextView, and
   * cornersBgImage and playBottomShadow are both ImageView. Swapping either pair in bind's call
   * compiles but exchanges those fields.
   */
  private PlayerVideoViewBinding4(@NonNull View rootView,
      @NonNull StrokeTextView chSubtitleText, @NonNull ImageView cornersBgImage,
      @NonNull StrokeTextView enSubtitleText, @NonNull ImageView playBottomShadow,
      @NonNull AppCompatTextView playNextTip,
      @NonNull PlayerBreakpointShootHintView breakpointShootHintView,
      @NonNull PlayCartonView cartonView, @NonNull PlayerChargeView chargeView,
      @NonNull PlayerControllerViewV3 controllerView,
      @NonNull PlayerDevicesWarningView devicesWarningView, @NonNull PlayerEndView endView,
      @NonNull PlayerErrorView errorView, @NonNull PlayerForbidTipView forbidTipView,
      @NonNull PlayerGestureView gestureView, @NonNull PlayerSmallListenView listenSmallView,
      @NonNull PlayerListenView listenView, @NonNull PlayerLoadingView loadingView,
      @NonNull PlayerLongPressView longPressView, @NonNull PlayerNoNetView noNetView,
      @NonNull PlayerSubtitleErrorView subtitleErrorView,
      @NonNull PlayerTryseeEndView tryseeEndView, @NonNull PlayerTryseeToastView tryseeToastView,
      @NonNull LinearLayout subtitleLayout, @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.breakpointShootHintView = breakpointShootHintView;
    this.chSubtitleView = chSubtitleText;
    this.playCartonView = cartonView;
    this.chargeView = chargeView;
    this.playerControllerView = controllerView;
    this.cornersBgImage = cornersBgImage;
    this.deviceWarningView = devicesWarningView;
    this.playEndView = endView;
    this.errorView = errorView;
    this.enSubtitleView = enSubtitleText;
    this.forbidTipView = forbidTipView;
    this.playGestureView = gestureView;
    this.playerSmallListenView = listenSmallView;
    this.playerListenView = listenView;
    this.loadingView = loadingView;
    this.longPressSpeedView = longPressView;
    this.noNetView = noNetView;
    this.controllerCoverView = playBottomShadow;
    this.comTipView = playNextTip;
    this.subtitleErrorView = subtitleErrorView;
    this.subtitleLayout = subtitleLayout;
    this.trySeeEndView = tryseeEndView;
    this.trySeeToastView = tryseeToastView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at run time, because the inflated views have to be attached
    // to a parent. The message is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout and returns the parent,
    // so the result is dropped and the parent is bound below.
    inflater.inflate(R.layout.module_activity_player_video_view_v3, parent);
    return bind(parent);
  }

  /**
   * Lookups go mostly by id name, from ch_subtitle_text to video_view, and stop at the first id
   * that is absent. Adding a view means adding a lookup here, a parameter in the same position of
   * the constructor, and a field.
   */
  @NonNull
  public static PlayerVideoViewBinding4 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A break from this block skips the return, and id still holds the failed lookup for the
    // message below.
    missingId: {
      id = R.id.ch_subtitle_text;
      StrokeTextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (chSubtitleText == null) {
        break missingId;
      }

      // corners_bg_for_small_play_bg_id ends in _id as part of its name, so R.id carries that
      // suffix too.
      id = R.id.corners_bg_for_small_play_bg_id;
      ImageView cornersBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cornersBgImage == null) {
        break missingId;
      }

      id = R.id.en_subtitle_text;
      StrokeTextView enSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (enSubtitleText == null) {
        break missingId;
      }

      id = R.id.play_bottom_shadow_view;
      ImageView playBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (playBottomShadow == null) {
        break missingId;
      }

      id = R.id.play_next_tip;
      AppCompatTextView playNextTip = ViewBindings.findChildViewById(rootView, id);
      if (playNextTip == null) {
        break missingId;
      }

      id = R.id.player_breakpoint_shoot_hint_view;
      // Split over two lines only for length; it is the same lookup as the others.
      PlayerBreakpointShootHintView breakpointShootHintView =
          ViewBindings.findChildViewById(rootView, id);
      if (breakpointShootHintView == null) {
        break missingId;
      }

      id = R.id.player_carton_view;
      PlayCartonView cartonView = ViewBindings.findChildViewById(rootView, id);
      if (cartonView == null) {
        break missingId;
      }

      id = R.id.player_charge_view;
      PlayerChargeView chargeView = ViewBindings.findChildViewById(rootView, id);
      if (chargeView == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      PlayerControllerViewV3 controllerView = ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.player_devices_warning_view;
      PlayerDevicesWarningView devicesWarningView = ViewBindings.findChildViewById(rootView, id);
      if (devicesWarningView == null) {
        break missingId;
      }

      id = R.id.player_end_view;
      PlayerEndView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.player_error_view;
      PlayerErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.player_forbid_tip_view;
      PlayerForbidTipView forbidTipView = ViewBindings.findChildViewById(rootView, id);
      if (forbidTipView == null) {
        break missingId;
      }

      id = R.id.player_gesture_view;
      PlayerGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.player_listen_small_view;
      PlayerSmallListenView listenSmallView = ViewBindings.findChildViewById(rootView, id);
      if (listenSmallView == null) {
        break missingId;
      }

      id = R.id.player_listen_view;
      PlayerListenView listenView = ViewBindings.findChildViewById(rootView, id);
      if (listenView == null) {
        break missingId;
      }

      id = R.id.player_loading_view;
      PlayerLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camelCase, so the reference must keep that exact
      // spelling to match the layout.
      id = R.id.playerLongPressView;
      PlayerLongPressView longPressView = ViewBindings.findChildViewById(rootView, id);
      if (longPressView == null) {
        break missingId;
      }

      id = R.id.player_no_net_view;
      PlayerNoNetView noNetView = ViewBindings.findChildViewById(rootView, id);
      if (noNetView == null) {
        break missingId;
      }

      id = R.id.player_subtitle_error_view;
      PlayerSubtitleErrorView subtitleErrorView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleErrorView == null) {
        break missingId;
      }

      id = R.id.player_trysee_end_view;
      PlayerTryseeEndView tryseeEndView = ViewBindings.findChildViewById(rootView, id);
      if (tryseeEndView == null) {
        break missingId;
      }

      id = R.id.player_trysee_toast_view;
      PlayerTryseeToastView tryseeToastView = ViewBindings.findChildViewById(rootView, id);
      if (tryseeToastView == null) {
        break missingId;
      }

      // subtitle_layout and video_view are looked up last and passed last, after tryseeToastView,
      // which matches the tail of the constructor's parameter list.
      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Most mistakes fail to compile
      // because the types differ, but the two StrokeTextView and two ImageView arguments would
      // not.
      return new PlayerVideoViewBinding4(rootView, chSubtitleText, cornersBgImage,
          enSubtitleText, playBottomShadow, playNextTip, breakpointShootHintView, cartonView,
          chargeView, controllerView, devicesWarningView, endView, errorView, forbidTipView,
          gestureView, listenSmallView, listenView, loadingView, longPressView, noNetView,
          subtitleErrorView, tryseeEndView, tryseeToastView, subtitleLayout, videoView);
    }
    // A missing video_view, for example, gives Missing required view with ID: followed by the
    // package and :id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
