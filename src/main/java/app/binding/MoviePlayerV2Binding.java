/*
 * Binds the movie player v2 screen, a RelativeLayout root with a top bar, back, cast and more
 * buttons, listen-mode controls, a lock overlay, episode and setting panels and the video player
 * view. inflate builds the tree and hands the root to bind. bind runs twenty lookups in a fixed
 * order and stops at the first missing one, throwing with that id's name. The container field is
 * the root cast to RelativeLayout, not a separate child. Field names are camelCase forms of
 * mixed-style ids, such as ivDlnaTop from iv_dlna_top, so a search for the field name may miss the
 * id in the layout file.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayMovieHeadView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeMovieBottomView;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public final class MoviePlayerV2Binding implements ViewBinding {
  /**
   * The root returned by getRoot(). It is the same object as container, since bind passes the root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDlna;

  /**
   * A separate view from ivDlna, found by its own id iv_dlna_top. Both must be present.
   */
  @NonNull
  public final ImageView ivDlnaTop;

  @NonNull
  public final ImageView ivJustListenLock;

  @NonNull
  public final ImageView ivMoreTop;

  @NonNull
  public final LinearLayout lineaLeftContainer;

  /**
   * Holds an ImageView, not text, despite the name; the lookup below is typed as ImageView.
   */
  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlayMovieHeadView playHeadView;

  @NonNull
  public final RelativeRoundLayout playRoundView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final PlayerEpisodeMovieBottomView playerEpisodeView;

  @NonNull
  public final PlayerSettingAreaView playerSettingView;

  @NonNull
  public final PlayerSingleTextTopView playerTopView;

  /**
   * Not looked up: bind casts the root into this field, so changes made here apply to the whole
   * screen root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvQuitListen;

  @NonNull
  public final TextView tvWhiteList;

  @NonNull
  public final BigMovieVideoPlayerView videoPlayerView;

  /**
   * Arguments are matched by position. Seven are ImageViews, three are TextViews and three are
   * RelativeLayouts, so swapping two of the same type still compiles but binds the wrong views.
   */
  private MoviePlayerV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDlna, @NonNull ImageView ivDlnaTop, @NonNull ImageView ivJustListenLock,
      @NonNull ImageView ivMoreTop, @NonNull LinearLayout lineaLeftContainer,
      @NonNull ImageView listenTitle, @NonNull ImageView playAlphaBgView,
      @NonNull PlayMovieHeadView playHeadView, @NonNull RelativeRoundLayout playRoundView,
      @NonNull PlayerDlnaViewV2 playerDlnaView,
      @NonNull PlayerEpisodeMovieBottomView playerEpisodeView,
      @NonNull PlayerSettingAreaView playerSettingView,
      @NonNull PlayerSingleTextTopView playerTopView, @NonNull RelativeLayout container,
      @NonNull ScreenLockView screenLockView, @NonNull RelativeLayout topBarLayout,
      @NonNull TextView tvClassName, @NonNull TextView tvQuitListen, @NonNull TextView tvWhiteList,
      @NonNull BigMovieVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDlna = ivDlna;
    this.ivDlnaTop = ivDlnaTop;
    this.ivJustListenLock = ivJustListenLock;
    this.ivMoreTop = ivMoreTop;
    this.lineaLeftContainer = lineaLeftContainer;
    this.listenTitle = listenTitle;
    this.playAlphaBgView = playAlphaBgView;
    this.playHeadView = playHeadView;
    this.playRoundView = playRoundView;
    this.playerDlnaView = playerDlnaView;
    this.playerEpisodeView = playerEpisodeView;
    this.playerSettingView = playerSettingView;
    this.playerTopView = playerTopView;
    this.container = container;
    this.screenLockView = screenLockView;
    this.topBarLayout = topBarLayout;
    this.tvClassName = tvClassName;
    this.tvQuitListen = tvQuitListen;
    this.tvWhiteList = tvWhiteList;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviePlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviePlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached so that attaching happens only in the branch below. That
    // branch calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.module_activity_movie_player_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoviePlayerV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching. Example: if ivBack and ivDlna exist but iv_dlna_top
    // does not, the third step breaks with id equal to iv_dlna_top, and the remaining seventeen
    // lookups are skipped.
    missingId: {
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

      id = R.id.iv_dlna_top;
      ImageView ivDlnaTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDlnaTop == null) {
        break missingId;
      }

      id = R.id.ivJustListenLock;
      ImageView ivJustListenLock = ViewBindings.findChildViewById(rootView, id);
      if (ivJustListenLock == null) {
        break missingId;
      }

      id = R.id.iv_more_top;
      ImageView ivMoreTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTop == null) {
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
      PlayMovieHeadView playHeadView = ViewBindings.findChildViewById(rootView, id);
      if (playHeadView == null) {
        break missingId;
      }

      // This id keeps its camelCase form in the layout while its neighbours use snake_case, so its
      // name in the layout file is playRoundView.
      id = R.id.playRoundView;
      RelativeRoundLayout playRoundView = ViewBindings.findChildViewById(rootView, id);
      if (playRoundView == null) {
        break missingId;
      }

      id = R.id.player_dlna_view;
      PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
        break missingId;
      }

      id = R.id.player_episode_view;
      PlayerEpisodeMovieBottomView playerEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeView == null) {
        break missingId;
      }

      id = R.id.playerSettingView;
      PlayerSettingAreaView playerSettingView = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingView == null) {
        break missingId;
      }

      id = R.id.player_top_view;
      PlayerSingleTextTopView playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      // This cast sits between two lookups but searches nothing, so it cannot trigger a break. A
      // root of another type throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvQuitListen;
      TextView tvQuitListen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitListen == null) {
        break missingId;
      }

      id = R.id.tv_white_list;
      TextView tvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteList == null) {
        break missingId;
      }

      // The last required child. When it is found, every reference passed to the constructor below
      // is non-null.
      id = R.id.videoPlayerView;
      BigMovieVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and container hold
      // the same reference.
      return new MoviePlayerV2Binding((RelativeLayout) rootView, ivBack, ivDlna, ivDlnaTop,
          ivJustListenLock, ivMoreTop, lineaLeftContainer, listenTitle, playAlphaBgView,
          playHeadView, playRoundView, playerDlnaView, playerEpisodeView, playerSettingView,
          playerTopView, container, screenLockView, topBarLayout, tvClassName, tvQuitListen,
          tvWhiteList, videoPlayerView);
    }
    // The leftover id is turned into a full name of the form package:id/entry, so the exception
    // points at the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
