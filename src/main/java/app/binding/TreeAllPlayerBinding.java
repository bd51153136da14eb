/*
 * Binds the module_activity_tree_all_player_view layout, a RelativeLayout root, to sixteen public
 * final fields covering the player's controls, overlays and the video player view. Fifteen of them
 * are resolved by ID in bind. The sixteenth, playerV2Root, is the root itself. Both inflate
 * overloads build the tree and call bind. bind either returns a binding whose every field is
 * non-null or throws a NullPointerException naming the first ID it could not find. Because the
 * constructor is private, bind is the only way to obtain an instance, and the root is reachable
 * through getRoot and through playerV2Root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreeAllVideoPlayerView;

public final class TreeAllPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDlna;

  @NonNull
  public final ImageView ivJustListenLock;

  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final RelativeRoundLayout playRoundView;

  @NonNull
  public final PlayerSettingAreaView playSettingAreaView;

  @NonNull
  public final PlayWordView playWordView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final PlayerEpisodeViewV2 playerEpisodeView;

  @NonNull
  public final PlayerSingleTextTopView playerTopView;

  /**
   * Holds the same RelativeLayout that getRoot returns; it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout playerV2Root;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final TextView tvQuitListen;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TreeAllVideoPlayerView videoPlayerView;

  /**
   * Private, so every instance comes from bind. rootView and playerV2Root are given the same view.
   */
  private TreeAllPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDlna, @NonNull ImageView ivJustListenLock, @NonNull ImageView listenTitle,
      @NonNull ImageView playAlphaBgView, @NonNull RelativeRoundLayout playRoundView,
      @NonNull PlayerSettingAreaView playSettingAreaView, @NonNull PlayWordView playWordView,
      @NonNull PlayerDlnaViewV2 playerDlnaView, @NonNull PlayerEpisodeViewV2 playerEpisodeView,
      @NonNull PlayerSingleTextTopView playerTopView, @NonNull RelativeLayout playerV2Root,
      @NonNull ScreenLockView screenLockView, @NonNull TextView tvQuitListen,
      @NonNull TextView tvThemeTitle, @NonNull TreeAllVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDlna = ivDlna;
    this.ivJustListenLock = ivJustListenLock;
    this.listenTitle = listenTitle;
    this.playAlphaBgView = playAlphaBgView;
    this.playRoundView = playRoundView;
    this.playSettingAreaView = playSettingAreaView;
    this.playWordView = playWordView;
    this.playerDlnaView = playerDlnaView;
    this.playerEpisodeView = playerEpisodeView;
    this.playerTopView = playerTopView;
    this.playerV2Root = playerV2Root;
    this.screenLockView = screenLockView;
    this.tvQuitListen = tvQuitListen;
    this.tvThemeTitle = tvThemeTitle;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeAllPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeAllPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only to resolve the root's layout params.
    // Attachment happens below.
    View root = inflater.inflate(R.layout.module_activity_tree_all_player_view, parent, false);
    // addView needs a non-null parent, so attachToParent true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeAllPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order and each overwrites id before searching, so a break
    // leaves id naming exactly the first missing child. The children after it are not searched.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById is generic, so a view under this ID of an unexpected class fails with
      // ClassCastException here, not with the missing-view error.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDlna;
      ImageView ivDlna = ViewBindings.findChildViewById(rootView, id);
      if (ivDlna == null) {
        break missingId;
      }

      id = R.id.ivJustListenLock;
      ImageView ivJustListenLock = ViewBindings.findChildViewById(rootView, id);
      if (ivJustListenLock == null) {
        break missingId;
      }

      id = R.id.listen_title;
      ImageView listenTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenTitle == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.playRoundView;
      RelativeRoundLayout playRoundView = ViewBindings.findChildViewById(rootView, id);
      if (playRoundView == null) {
        break missingId;
      }

      id = R.id.play_setting_area_view;
      PlayerSettingAreaView playSettingAreaView = ViewBindings.findChildViewById(rootView, id);
      if (playSettingAreaView == null) {
        break missingId;
      }

      id = R.id.playWordView;
      PlayWordView playWordView = ViewBindings.findChildViewById(rootView, id);
      if (playWordView == null) {
        break missingId;
      }

      id = R.id.player_dlna_view;
      PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
        break missingId;
      }

      id = R.id.player_episode_view;
      PlayerEpisodeViewV2 playerEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeView == null) {
        break missingId;
      }

      id = R.id.player_top_view;
      PlayerSingleTextTopView playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      // The root stands in for playerV2Root without a lookup. This cast runs before the last four
      // lookups, so a root that is not a RelativeLayout throws ClassCastException even if later
      // children are missing.
      RelativeLayout playerV2Root = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.tvQuitListen;
      TextView tvQuitListen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitListen == null) {
        break missingId;
      }

      id = R.id.tvThemeTitle;
      TextView tvThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      TreeAllVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The root is passed twice, as
      // rootView and as playerV2Root.
      return new TreeAllPlayerBinding((RelativeLayout) rootView, ivBack, ivDlna, ivJustListenLock,
          listenTitle, playAlphaBgView, playRoundView, playSettingAreaView, playWordView,
          playerDlnaView, playerEpisodeView, playerTopView, playerV2Root, screenLockView,
          tvQuitListen, tvThemeTitle, videoPlayerView);
    }
    // For example, if tvQuitListen is absent but every earlier child exists, id still equals
    // R.id.tvQuitListen, and the message ends with the resource name for id/tvQuitListen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
