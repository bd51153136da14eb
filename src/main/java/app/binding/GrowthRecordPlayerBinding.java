/*
 * Gives typed access to the views of the growth-record video player layout, so callers skip
 * repeated ID lookups. inflate attaches the layout to a caller-supplied parent and then binds that
 * parent, so the binding's root is the caller's own ViewGroup rather than a fresh view. bind looks
 * up fourteen child IDs in a fixed order and stops at the first one that is absent. The private
 * constructor is reached only after every lookup succeeds, so every public field is non-null, but
 * each field holds the view found at bind time and is never refreshed.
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
import com.zalnenia.client.phone.widget.play.GrowthRecordPlayerControllerView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.TreePlayerLoadingView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

/**
 * Views for subtitles, the video surface, the controller, gestures and the overlay states are
 * exposed as public final fields, so callers reach them directly rather than through getters.
 */
public final class GrowthRecordPlayerBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received; through inflate that is the caller's
   * parent ViewGroup, not a layout created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chSubtitleText;

  @NonNull
  public final TextView enSubtitleText;

  @NonNull
  public final ImageView playBottomShadowView;

  @NonNull
  public final GrowthRecordPlayerControllerView playerControllerView;

  @NonNull
  public final PlayerDevicesWarningView playerDevicesWarningView;

  @NonNull
  public final PlayerErrorView playerErrorView;

  @NonNull
  public final PlayerForbidTipView playerForbidTipView;

  @NonNull
  public final PlayerGestureView playerGestureView;

  @NonNull
  public final TreePlayerLoadingView playerLoadingView;

  @NonNull
  public final PlayerLongPressView playerLongPressView;

  @NonNull
  public final PlayerNoNetView playerNoNetView;

  @NonNull
  public final PlayerSubtitleErrorView playerSubtitleErrorView;

  @NonNull
  public final LinearLayout subtitleLayout;

  @NonNull
  public final ZalneniaVideoView zalneniaVideoView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * required view is found.
   */
  private GrowthRecordPlayerBinding(@NonNull View rootView, @NonNull TextView chSubtitleText,
      @NonNull TextView enSubtitleText, @NonNull ImageView playBottomShadowView,
      @NonNull GrowthRecordPlayerControllerView playerControllerView,
      @NonNull PlayerDevicesWarningView playerDevicesWarningView,
      @NonNull PlayerErrorView playerErrorView, @NonNull PlayerForbidTipView playerForbidTipView,
      @NonNull PlayerGestureView playerGestureView, @NonNull TreePlayerLoadingView playerLoadingView,
      @NonNull PlayerLongPressView playerLongPressView, @NonNull PlayerNoNetView playerNoNetView,
      @NonNull PlayerSubtitleErrorView playerSubtitleErrorView, @NonNull LinearLayout subtitleLayout,
      @NonNull ZalneniaVideoView zalneniaVideoView) {
    this.rootView = rootView;
    this.chSubtitleText = chSubtitleText;
    this.enSubtitleText = enSubtitleText;
    this.playBottomShadowView = playBottomShadowView;
    this.playerControllerView = playerControllerView;
    this.playerDevicesWarningView = playerDevicesWarningView;
    this.playerErrorView = playerErrorView;
    this.playerForbidTipView = playerForbidTipView;
    this.playerGestureView = playerGestureView;
    this.playerLoadingView = playerLoadingView;
    this.playerLongPressView = playerLongPressView;
    this.playerNoNetView = playerNoNetView;
    this.playerSubtitleErrorView = playerSubtitleErrorView;
    this.subtitleLayout = subtitleLayout;
    this.zalneniaVideoView = zalneniaVideoView;
  }

  /**
   * Through inflate this returns the parent passed in, so it may also hold children that were
   * there before inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link GrowthRecordPlayerBinding} from layout resource {@code R.layout.module_activity_player_growth_record_video_view}
   * into {@code parent}, which becomes the root view of the binding.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static GrowthRecordPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate with a null parent would not attach anything,
    // and bind(parent) would then fail with a less clear error.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this form of LayoutInflater.inflate attaches the inflated views to
    // parent, which is what makes them findable as descendants of parent in the next call.
    inflater.inflate(R.layout.module_activity_player_growth_record_video_view, parent);
    // The parent is bound, not inflate's return value, so getRoot hands back the caller's
    // container.
    return bind(parent);
  }

  /**
   * Binds the {@link View} to a new instance of {@link GrowthRecordPlayerBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static GrowthRecordPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // Each failed lookup jumps past the block to the throw; if all lookups succeed, the return
    // inside the block leaves before the throw is reached.
    missingId: {
      id = R.id.ch_subtitle_text;
      TextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (chSubtitleText == null) {
        break missingId;
      }

      id = R.id.en_subtitle_text;
      TextView enSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (enSubtitleText == null) {
        break missingId;
      }

      id = R.id.play_bottom_shadow_view;
      ImageView playBottomShadowView = ViewBindings.findChildViewById(rootView, id);
      if (playBottomShadowView == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      GrowthRecordPlayerControllerView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.player_devices_warning_view;
      PlayerDevicesWarningView playerDevicesWarningView = ViewBindings.findChildViewById(rootView, id);
      if (playerDevicesWarningView == null) {
        break missingId;
      }

      id = R.id.player_error_view;
      PlayerErrorView playerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (playerErrorView == null) {
        break missingId;
      }

      // Unlike most IDs here, this one is camel-case in the resources, so renaming it in the
      // layout means changing this reference too.
      id = R.id.playerForbidTipView;
      PlayerForbidTipView playerForbidTipView = ViewBindings.findChildViewById(rootView, id);
      if (playerForbidTipView == null) {
        break missingId;
      }

      id = R.id.player_gesture_view;
      PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
      if (playerGestureView == null) {
        break missingId;
      }

      id = R.id.player_loading_view;
      TreePlayerLoadingView playerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadingView == null) {
        break missingId;
      }

      id = R.id.playerLongPressView;
      PlayerLongPressView playerLongPressView = ViewBindings.findChildViewById(rootView, id);
      if (playerLongPressView == null) {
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

      id = R.id.subtitle_layout;
      LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.zalneniaVideoView;
      ZalneniaVideoView zalneniaVideoView = ViewBindings.findChildViewById(rootView, id);
      if (zalneniaVideoView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; chSubtitleText and enSubtitleText
      // are both TextView, so swapping them would still compile but show the subtitles in the
      // wrong views.
      return new GrowthRecordPlayerBinding((View) rootView, chSubtitleText, enSubtitleText,
          playBottomShadowView, playerControllerView, playerDevicesWarningView, playerErrorView,
          playerForbidTipView, playerGestureView, playerLoadingView, playerLongPressView,
          playerNoNetView, playerSubtitleErrorView, subtitleLayout, zalneniaVideoView);
    }
    // Resources.getResourceName turns the numeric ID into its full resource name, so a missing
    // subtitle_layout gives a message ending in id/subtitle_layout; an ID unknown to the resources
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type the bind documentation promises for a missing view, so
    // callers that catch it rely on this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
