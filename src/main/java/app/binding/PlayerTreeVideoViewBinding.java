/*
 * Binds the 23 required child views of a player layout to typed public fields, from the video view
 * and subtitle texts to controller, gesture, loading, error and other player widgets. The layout
 * is inflated directly into a caller-supplied container. inflate then binds that container itself,
 * so the binding's root is the caller's parent rather than a view the layout creates. bind looks
 * up the children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playertool.view.PlayerLongPressView;
import com.zalnenia.client.phone.widget.braterio.TreePlayerGetWordView;
import com.zalnenia.client.phone.widget.play.PlayCartonView;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewTreeAllDot;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

/**
 * The root is typed as View, not a layout class, because bind accepts whatever container the
 * layout was inflated into and never casts it.
 */
public final class PlayerTreeVideoViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, which the binding
   * references but did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chSubtitleText;

  @NonNull
  public final ImageView cornersBg;

  @NonNull
  public final TextView enSubtitleText;

  @NonNull
  public final ImageView playBottomShadow;

  @NonNull
  public final PlayCartonView cartonView;

  @NonNull
  public final PlayerChargeView chargeView;

  @NonNull
  public final PlayerControllerViewTreeAllDot controllerView;

  @NonNull
  public final PlayerDevicesWarningView devicesWarningView;

  @NonNull
  public final PlayerEndView endView;

  @NonNull
  public final PlayerErrorView errorView;

  @NonNull
  public final PlayerForbidTipView forbidTipView;

  @NonNull
  public final PlayerGestureView gestureView;

  @NonNull
  public final PlayerSmallListenView smallListenView;

  @NonNull
  public final PlayerListenView listenView;

  @NonNull
  public final TreePlayerLoadingView loadingView;

  @NonNull
  public final PlayerLongPressView longPressView;

  @NonNull
  public final PlayerNoNetView noNetView;

  @NonNull
  public final PlayerSubtitleErrorView subtitleErrorView;

  @NonNull
  public final PlayerTryseeEndView tryseeEndView;

  @NonNull
  public final PlayerTryseeToastView tryseeToastView;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final TreePlayerGetWordView getWordView;

  @NonNull
  public final ZalneniaVideoView videoView;

  /**
   * Parameters follow the lookup order in bind; adding a view means adding a field, a parameter
   * here and a lookup there, in matching positions.
   */
  private PlayerTreeVideoViewBinding(@NonNull View rootView, @NonNull TextView chSubtitleText,
      @NonNull ImageView cornersBg, @NonNull TextView enSubtitleText,
      @NonNull ImageView playBottomShadow, @NonNull PlayCartonView cartonView,
      @NonNull PlayerChargeView chargeView, @NonNull PlayerControllerViewTreeAllDot controllerView,
      @NonNull PlayerDevicesWarningView devicesWarningView, @NonNull PlayerEndView endView,
      @NonNull PlayerErrorView errorView, @NonNull PlayerForbidTipView forbidTipView,
      @NonNull PlayerGestureView gestureView, @NonNull PlayerSmallListenView smallListenView,
      @NonNull PlayerListenView listenView, @NonNull TreePlayerLoadingView loadingView,
      @NonNull PlayerLongPressView longPressView, @NonNull PlayerNoNetView noNetView,
      @NonNull PlayerSubtitleErrorView subtitleErrorView, @NonNull PlayerTryseeEndView tryseeEndView,
      @NonNull PlayerTryseeToastView tryseeToastView, @NonNull LinearLayout subtitleLayout,
      @NonNull TreePlayerGetWordView getWordView, @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.chSubtitleText = chSubtitleText;
    this.cornersBg = cornersBg;
    this.enSubtitleText = enSubtitleText;
    this.playBottomShadow = playBottomShadow;
    this.cartonView = cartonView;
    this.chargeView = chargeView;
    this.controllerView = controllerView;
    this.devicesWarningView = devicesWarningView;
    this.endView = endView;
    this.errorView = errorView;
    this.forbidTipView = forbidTipView;
    this.gestureView = gestureView;
    this.smallListenView = smallListenView;
    this.listenView = listenView;
    this.loadingView = loadingView;
    this.longPressView = longPressView;
    this.noNetView = noNetView;
    this.subtitleErrorView = subtitleErrorView;
    this.tryseeEndView = tryseeEndView;
    this.tryseeToastView = tryseeToastView;
    this.subtitleLayout = subtitleLayout;
    this.getWordView = getWordView;
    this.videoView = videoView;
  }

  /**
   * Returns the container given to inflate, not a view created from the layout, so it may also
   * hold children unrelated to this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument or attachToParent form: the layout is always attached to parent,
   * which must exist.
   */
  @NonNull
  public static PlayerTreeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not
    // needed because parent is bound next.
    inflater.inflate(R.layout.module_activity_player_tree_all_video_view, parent);
    // Binding parent means every lookup searches all of parent's descendants, including any
    // children it already had.
    return bind(parent);
  }

  @NonNull
  public static PlayerTreeVideoViewBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when the block is left by break it holds the id that
    // returned null.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception; reaching its end means all 23 views were found.
    missingId: {
      id = R.id.ch_subtitle_text;
      // Only a null result leads to the break; later lookups are then never attempted.
      TextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (chSubtitleText == null) {
        break missingId;
      }

      id = R.id.corners_bg_for_small_play_bg_id;
      ImageView cornersBg = ViewBindings.findChildViewById(rootView, id);
      if (cornersBg == null) {
        break missingId;
      }

      id = R.id.en_subtitle_text;
      TextView enSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (enSubtitleText == null) {
        break missingId;
      }

      id = R.id.play_bottom_shadow_view;
      ImageView playBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (playBottomShadow == null) {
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
      // The target type is inferred from this assignment, so a view with this id but another class
      // throws ClassCastException here rather than producing the missing-id message.
      PlayerControllerViewTreeAllDot controllerView =
          ViewBindings.findChildViewById(rootView, id);
      if (controllerView == null) {
        break missingId;
      }

      id = R.id.player_devices_warning_view;
      PlayerDevicesWarningView devicesWarningView =
          ViewBindings.findChildViewById(rootView, id);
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
      PlayerForbidTipView forbidTipView =
          ViewBindings.findChildViewById(rootView, id);
      if (forbidTipView == null) {
        break missingId;
      }

      id = R.id.player_gesture_view;
      PlayerGestureView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      // smallListenView is looked up before listenView, and the constructor takes them in that
      // same order.
      id = R.id.player_listen_small_view;
      PlayerSmallListenView smallListenView =
          ViewBindings.findChildViewById(rootView, id);
      if (smallListenView == null) {
        break missingId;
      }

      id = R.id.player_listen_view;
      PlayerListenView listenView = ViewBindings.findChildViewById(rootView, id);
      if (listenView == null) {
        break missingId;
      }

      id = R.id.player_loading_view;
      TreePlayerLoadingView loadingView =
          ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerLongPressView;
      PlayerLongPressView longPressView =
          ViewBindings.findChildViewById(rootView, id);
      if (longPressView == null) {
        break missingId;
      }

      id = R.id.player_no_net_view;
      PlayerNoNetView noNetView = ViewBindings.findChildViewById(rootView, id);
      if (noNetView == null) {
        break missingId;
      }

      id = R.id.player_subtitle_error_view;
      PlayerSubtitleErrorView subtitleErrorView =
          ViewBindings.findChildViewById(rootView, id);
      if (subtitleErrorView == null) {
        break missingId;
      }

      id = R.id.player_trysee_end_view;
      PlayerTryseeEndView tryseeEndView =
          ViewBindings.findChildViewById(rootView, id);
      if (tryseeEndView == null) {
        break missingId;
      }

      id = R.id.player_trysee_toast_view;
      PlayerTryseeToastView tryseeToastView =
          ViewBindings.findChildViewById(rootView, id);
      if (tryseeToastView == null) {
        break missingId;
      }

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.treePlayerGetWordView;
      TreePlayerGetWordView getWordView =
          ViewBindings.findChildViewById(rootView, id);
      if (getWordView == null) {
        break missingId;
      }

      // Checked last, so a missing video view is reported only when all 22 earlier views exist.
      id = R.id.video_view;
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind accepts any View type as its root.
      return new PlayerTreeVideoViewBinding(rootView, chSubtitleText, cornersBg, enSubtitleText,
          playBottomShadow, cartonView, chargeView, controllerView, devicesWarningView, endView,
          errorView, forbidTipView, gestureView, smallListenView, listenView, loadingView,
          longPressView, noNetView, subtitleErrorView, tryseeEndView, tryseeToastView,
          subtitleLayout, getWordView, videoView);
    }
    // For example, if player_no_net_view is absent, the sixteen lookups before it succeed and id
    // equals R.id.player_no_net_view. getResourceName then turns it into the full
    // package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
