/*
 * Gives typed access to the views of a player layout whose root is a RelativeLayout. Either
 * inflate overload inflates the layout detached, attaches it by hand if asked, and hands the root
 * to bind. bind looks up twenty child views in a fixed order and casts the root partway through.
 * It builds the binding only when every lookup succeeds; otherwise it throws with the resource
 * name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.play.ChildDubHintView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.play.PlaySeanIpHeadView;
import com.zalnenia.client.phone.widget.play.PlayThemeIpHintView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaViewV2;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;

/**
 * Every field is final and assigned once by the private constructor, which bind calls only after
 * all lookups pass, so each field of a returned binding is non-null.
 */
public final class PlayerV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ChildDubHintView dubHint;

  @NonNull
  public final FrameLayout guideParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDlna;

  @NonNull
  public final ImageView ivJustListenLock;

  @NonNull
  public final ImageView ivPlayModeChangeHint;

  @NonNull
  public final LinearLayout lineaLeftContainer;

  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlaySeanIpHeadView playHeadView;

  @NonNull
  public final PlayThemeIpHintView playThemeIpHintView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final PlayerEpisodeViewV2 playerEpisodeView;

  @NonNull
  public final PlayerSettingAreaViewV2 playerSettingAreaView;

  @NonNull
  public final MarqueeTextView playerTopName;

  /**
   * The same RelativeLayout as root, because bind passes the one cast root view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final TextView tvQuitListen;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final RelativeRoundLayout videoPlayerRoundView;

  @NonNull
  public final VideoPlayerViewV3 videoPlayerView;

  private PlayerV3Binding(@NonNull RelativeLayout root, @NonNull ChildDubHintView dubHint,
      @NonNull FrameLayout guideParent, @NonNull ImageView ivBack, @NonNull ImageView ivDlna,
      @NonNull ImageView ivJustListenLock, @NonNull ImageView ivPlayModeChangeHint,
      @NonNull LinearLayout lineaLeftContainer, @NonNull ImageView listenTitle,
      @NonNull ImageView playAlphaBgView, @NonNull PlaySeanIpHeadView playHeadView,
      @NonNull PlayThemeIpHintView playThemeIpHintView, @NonNull PlayerDlnaViewV2 playerDlnaView,
      @NonNull PlayerEpisodeViewV2 playerEpisodeView,
      @NonNull PlayerSettingAreaViewV2 playerSettingAreaView,
      @NonNull MarqueeTextView playerTopName, @NonNull RelativeLayout rootView,
      @NonNull ScreenLockView screenLockView, @NonNull TextView tvQuitListen,
      @NonNull TextView tvThemeTitle, @NonNull RelativeRoundLayout videoPlayerRoundView,
      @NonNull VideoPlayerViewV3 videoPlayerView) {
    this.root = root;
    this.dubHint = dubHint;
    this.guideParent = guideParent;
    this.ivBack = ivBack;
    this.ivDlna = ivDlna;
    this.ivJustListenLock = ivJustListenLock;
    this.ivPlayModeChangeHint = ivPlayModeChangeHint;
    this.lineaLeftContainer = lineaLeftContainer;
    this.listenTitle = listenTitle;
    this.playAlphaBgView = playAlphaBgView;
    this.playHeadView = playHeadView;
    this.playThemeIpHintView = playThemeIpHintView;
    this.playerDlnaView = playerDlnaView;
    this.playerEpisodeView = playerEpisodeView;
    this.playerSettingAreaView = playerSettingAreaView;
    this.playerTopName = playerTopName;
    this.rootView = rootView;
    this.screenLockView = screenLockView;
    this.tvQuitListen = tvQuitListen;
    this.tvThemeTitle = tvThemeTitle;
    this.videoPlayerRoundView = videoPlayerRoundView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and the caller must add getRoot to a container.
   */
  @NonNull
  public static PlayerV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. With true it would
    // return the parent, and bind would search and cast the wrong view. The parent is still passed
    // so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.module_activity_playerv3, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. findChildViewById looks only below
   * rootView, so an id on the root itself is never matched. A found view of the wrong class throws
   * ClassCastException at its assignment rather than the missing-view message.
   */
  @NonNull
  public static PlayerV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed,
      // which the code after the block turns into a name.
      id = R.id.dubHint;
      ChildDubHintView dubHint = ViewBindings.findChildViewById(rootView, id);
      if (dubHint == null) {
        break missingId;
      }

      // Ids mix snake and camel case. This lookup uses guide_parent but fills guideParent, and the
      // same holds for linea_left_container, listen_title and the other snake-case ids below.
      id = R.id.guide_parent;
      FrameLayout guideParent = ViewBindings.findChildViewById(rootView, id);
      if (guideParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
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

      id = R.id.ivPlayModeChangeHint;
      ImageView ivPlayModeChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayModeChangeHint == null) {
        break missingId;
      }

      id = R.id.linea_left_container;
      LinearLayout lineaLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaLeftContainer == null) {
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

      id = R.id.play_head_view;
      PlaySeanIpHeadView playHeadView = ViewBindings.findChildViewById(rootView, id);
      if (playHeadView == null) {
        break missingId;
      }

      id = R.id.playThemeIpHintView;
      PlayThemeIpHintView playThemeIpHintView = ViewBindings.findChildViewById(rootView, id);
      if (playThemeIpHintView == null) {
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

      id = R.id.player_setting_area_view;
      PlayerSettingAreaViewV2 playerSettingAreaView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingAreaView == null) {
        break missingId;
      }

      id = R.id.player_top_name;
      MarqueeTextView playerTopName = ViewBindings.findChildViewById(rootView, id);
      if (playerTopName == null) {
        break missingId;
      }

      // The root cast sits between the player_top_name and screen_lock_view lookups. A root that
      // is not a RelativeLayout therefore throws ClassCastException only after the first fifteen
      // views are found, and before the last five are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // For example, with every earlier view present and a RelativeLayout root but no
      // screen_lock_view, the block is left here with id equal to R.id.screen_lock_view, and
      // tvQuitListen onward are never searched.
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

      id = R.id.videoPlayerRoundView;
      RelativeRoundLayout videoPlayerRoundView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerRoundView == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      VideoPlayerViewV3 videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The constructor receives the root twice, once cast here as root and once as rootView_, in
      // the order of its parameter list.
      return new PlayerV3Binding((RelativeLayout) rootView, dubHint, guideParent, ivBack, ivDlna,
          ivJustListenLock, ivPlayModeChangeHint, lineaLeftContainer, listenTitle, playAlphaBgView,
          playHeadView, playThemeIpHintView, playerDlnaView, playerEpisodeView,
          playerSettingAreaView, playerTopName, rootView_, screenLockView, tvQuitListen,
          tvThemeTitle, videoPlayerRoundView, videoPlayerView);
    }
    // Reached only through a break. getResourceName gives the full resource name of the failed id,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
