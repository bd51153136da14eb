/*
 * Binds the player layout module_activity_player_movie_video_view_v2, whose views are inflated
 * straight into a caller-supplied container rather than under a root of their own. inflate
 * attaches them to parent and then calls bind on parent, which resolves nineteen child views in a
 * fixed order and passes them to the private constructor. The container itself becomes the
 * binding's root. Each reference is final and typed as its concrete view class, so callers reach
 * the subtitle texts, the player child views and the video view without casting.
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
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenViewForMovie;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerMovieControllerView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeEndView;
import com.zalnenia.client.phone.widget.play.PlayerTryseeToastView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

/**
 * Instances come only from bind after all nineteen lookups succeed, so no public field is null.
 */
public final class PlayerMovieVideoViewBinding implements ViewBinding {
  /**
   * The container passed to bind. It is kept as a plain View because bind accepts any view and
   * does not cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeTextView chSubtitleText;

  @NonNull
  public final StrokeTextView enSubtitleText;

  @NonNull
  public final ImageView playBottomShadowView;

  @NonNull
  public final PlayCartonView playerCartonView;

  @NonNull
  public final PlayerChargeView playerChargeView;

  @NonNull
  public final PlayerMovieControllerView playerControllerView;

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
  public final PlayerListenViewForMovie playerListenView;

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
   * Private; only bind calls it, with arguments in field declaration order. Adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private PlayerMovieVideoViewBinding(@NonNull View rootView,
      @NonNull StrokeTextView chSubtitleText, @NonNull StrokeTextView enSubtitleText,
      @NonNull ImageView playBottomShadowView, @NonNull PlayCartonView playerCartonView,
      @NonNull PlayerChargeView playerChargeView,
      @NonNull PlayerMovieControllerView playerControllerView,
      @NonNull PlayerDlnaViewV2 playerDlnaView, @NonNull PlayerEndView playerEndView,
      @NonNull PlayerErrorView playerErrorView, @NonNull PlayerForbidTipView playerForbidTipView,
      @NonNull PlayerGestureView playerGestureView,
      @NonNull PlayerListenViewForMovie playerListenView,
      @NonNull PlayerLoadingView playerLoadingView, @NonNull PlayerNoNetView playerNoNetView,
      @NonNull PlayerSubtitleErrorView playerSubtitleErrorView,
      @NonNull PlayerTryseeEndView playerTryseeEndView,
      @NonNull PlayerTryseeToastView playerTryseeToastView,
      @NonNull LinearLayout subtitleLayout, @NonNull ZalneniaVideoView videoView) {
    this.rootView = rootView;
    this.chSubtitleText = chSubtitleText;
    this.enSubtitleText = enSubtitleText;
    this.playBottomShadowView = playBottomShadowView;
    this.playerCartonView = playerCartonView;
    this.playerChargeView = playerChargeView;
    this.playerControllerView = playerControllerView;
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
   * Returns the container given to bind, which after inflate is the caller's own parent, not a
   * view created by this binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Objects.requireNonNull rejects a null parent with the message "parent" before inflating. The
   * two-argument LayoutInflater.inflate attaches the views to parent immediately, so calling this
   * twice on the same parent adds a second set of the layout's views.
   */
  @NonNull
  public static PlayerMovieVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_activity_player_movie_video_view_v2, parent);
    return bind(parent);
  }

  /**
   * Accepts any view that contains the nineteen ids; no cast is made, so rootView need not be a
   * particular layout class. Example: if the controller view is missing, the lookups stop at
   * player_controller_view, the message ends in id/player_controller_view, and the thirteen later
   * ids are never searched.
   */
  @NonNull
  public static PlayerMovieVideoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each lookup writes id before searching, so at any break id names the view that was not
    // found, which the shared throw below reports.
    missingId: {
      id = R.id.ch_subtitle_text;
      StrokeTextView chSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (chSubtitleText == null) {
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
      // The local is typed as the movie controller class, so a view of another class under
      // player_controller_view fails with ClassCastException at this assignment rather than
      // yielding null.
      PlayerMovieControllerView playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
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
      PlayerListenViewForMovie playerListenView = ViewBindings.findChildViewById(rootView, id);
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
      ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; rootView is stored as given.
      return new PlayerMovieVideoViewBinding(rootView, chSubtitleText, enSubtitleText,
          playBottomShadowView, playerCartonView, playerChargeView, playerControllerView,
          playerDlnaView, playerEndView, playerErrorView, playerForbidTipView, playerGestureView,
          playerListenView, playerLoadingView, playerNoNetView, playerSubtitleErrorView,
          playerTryseeEndView, playerTryseeToastView, subtitleLayout, videoView);
    }
    // Only a break reaches here; getResourceName turns id into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
