/*
 * Gives typed access to the views of the learn-sing player activity layout, a mix of platform
 * widgets and player-specific custom views under a RelativeLayout root. Callers get an instance
 * either from inflate, which inflates the layout and then delegates, or from bind on an existing
 * root. bind looks up each required child in a fixed order and leaves its labelled block at the
 * first one that is absent, throwing with that view's name. Otherwise it passes every view to the
 * private constructor, which stores them in final fields. The rl field is the root itself rather
 * than a child, so it always equals getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.LearnSingPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public final class ModuleActivityLearnSingPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; rl below points to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout guideParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHintPlayModeChange;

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
  public final PlayerEpisodeViewV2 playerEpisodeView;

  @NonNull
  public final PlayerSingleTextTopView playerTopView;

  @NonNull
  public final LearnSingPlayerView playerView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final TextView tvQuitListen;

  /**
   * Private; only bind calls it, after each argument has been found non-null.
   */
  private ModuleActivityLearnSingPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout guideParent, @NonNull ImageView ivBack,
      @NonNull ImageView ivHintPlayModeChange, @NonNull ImageView ivJustListenLock,
      @NonNull ImageView listenTitle, @NonNull ImageView playAlphaBgView,
      @NonNull RelativeRoundLayout playRoundView,
      @NonNull PlayerSettingAreaView playSettingAreaView,
      @NonNull PlayerEpisodeViewV2 playerEpisodeView, @NonNull PlayerSingleTextTopView playerTopView,
      @NonNull LearnSingPlayerView playerView, @NonNull RelativeLayout rl,
      @NonNull ScreenLockView screenLockView, @NonNull TextView tvQuitListen) {
    this.rootView = rootView;
    this.guideParent = guideParent;
    this.ivBack = ivBack;
    this.ivHintPlayModeChange = ivHintPlayModeChange;
    this.ivJustListenLock = ivJustListenLock;
    this.listenTitle = listenTitle;
    this.playAlphaBgView = playAlphaBgView;
    this.playRoundView = playRoundView;
    this.playSettingAreaView = playSettingAreaView;
    this.playerEpisodeView = playerEpisodeView;
    this.playerTopView = playerTopView;
    this.playerView = playerView;
    this.rl = rl;
    this.screenLockView = screenLockView;
    this.tvQuitListen = tvQuitListen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ModuleActivityLearnSingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityLearnSingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but never attaching here lets the inflater derive layout params from it,
    // while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.module_activity_learn_sing_player, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityLearnSingPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view just not
    // found. If guide_parent and ivBack exist but iv_hint_play_mode_change does not, the block
    // exits with id equal to R.id.iv_hint_play_mode_change and no later view is searched.
    missingId: {
      id = R.id.guide_parent;
      // Returns null when no view beneath rootView has this id, which triggers the break.
      FrameLayout guideParent = ViewBindings.findChildViewById(rootView, id);
      if (guideParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hint_play_mode_change;
      ImageView ivHintPlayModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivHintPlayModeChange == null) {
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

      id = R.id.player_view;
      LearnSingPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a search, so it has no null check. A root of
      // another type throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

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

      // Only reached when every lookup succeeded, so all constructor arguments are non-null.
      return new ModuleActivityLearnSingPlayerBinding((RelativeLayout) rootView, guideParent, ivBack,
          ivHintPlayModeChange, ivJustListenLock, listenTitle, playAlphaBgView, playRoundView,
          playSettingAreaView, playerEpisodeView, playerTopView, playerView, rl, screenLockView,
          tvQuitListen);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
