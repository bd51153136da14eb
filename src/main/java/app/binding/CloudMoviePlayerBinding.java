/*
 * Holds typed references to the views of the cloud movie player layout, so callers read fields
 * instead of repeating id lookups. Either inflate method builds the layout and hands its root to
 * bind, or bind is called directly on a root that already exists. bind looks up each required
 * child by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded, so a returned binding has no null field. The first id that is absent stops the
 * lookups and is named in a NullPointerException message.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PopcornFinishAnimView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieCurtainOpenAnimationView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieLoadingView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMoviePlayerLeftPopcornView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMoviePlayerSettingAreaView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieTopAreaView;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public final class CloudMoviePlayerBinding implements ViewBinding {
  /**
   * The layout root given to bind, exposed through getRoot; it is the same object that
   * rootContainer holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id OnlineFamilyNumParent; the constructor parameter differs from
   * this field only in the case of its first letter.
   */
  @NonNull
  public final RelativeLayout onlineFamilyNumParent;

  @NonNull
  public final ImageView bgCloseLight;

  @NonNull
  public final CloudMovieCurtainOpenAnimationView curtainOpenAnimationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackSmall;

  @NonNull
  public final ImageView ivBgRootView;

  @NonNull
  public final ImageView ivDlnaTop;

  @NonNull
  public final ImageView ivJustListenLock;

  @NonNull
  public final ImageView ivMoreTop;

  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final CloudMovieLoadingView loadingView;

  @NonNull
  public final LottieAnimationView lottieAudienceArea;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final RelativeRoundLayout playRoundView;

  @NonNull
  public final CloudMoviePlayerLeftPopcornView playSendPopcornView;

  @NonNull
  public final CloudMoviePlayerSettingAreaView playSettingAreaView;

  @NonNull
  public final ImageView playerCover;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final PopcornFinishAnimView popcornFinishAnimView;

  /**
   * Not found by id: bind casts the layout root itself, so this and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final CloudMovieTopAreaView topAreaView;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TypefaceTextView tvOnlineFamilyNumFull;

  @NonNull
  public final TypefaceTextView tvOnlineFamilyNumSmall;

  @NonNull
  public final TextView tvQuitListen;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWhiteList;

  @NonNull
  public final BigMovieVideoPlayerView videoPlayerView;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only after each
   * lookup has returned a non-null view.
   */
  private CloudMoviePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout OnlineFamilyNumParent, @NonNull ImageView bgCloseLight,
      @NonNull CloudMovieCurtainOpenAnimationView curtainOpenAnimationView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackSmall, @NonNull ImageView ivBgRootView,
      @NonNull ImageView ivDlnaTop, @NonNull ImageView ivJustListenLock,
      @NonNull ImageView ivMoreTop, @NonNull ImageView listenTitle,
      @NonNull CloudMovieLoadingView loadingView, @NonNull LottieAnimationView lottieAudienceArea,
      @NonNull ImageView playAlphaBgView, @NonNull RelativeRoundLayout playRoundView,
      @NonNull CloudMoviePlayerLeftPopcornView playSendPopcornView,
      @NonNull CloudMoviePlayerSettingAreaView playSettingAreaView,
      @NonNull ImageView playerCover, @NonNull PlayerDlnaViewV2 playerDlnaView,
      @NonNull PopcornFinishAnimView popcornFinishAnimView, @NonNull RelativeLayout rootContainer,
      @NonNull ScreenLockView screenLockView, @NonNull CloudMovieTopAreaView topAreaView,
      @NonNull RelativeLayout topBarLayout, @NonNull TextView tvClassName,
      @NonNull TypefaceTextView tvOnlineFamilyNumFull,
      @NonNull TypefaceTextView tvOnlineFamilyNumSmall, @NonNull TextView tvQuitListen,
      @NonNull TextView tvTopName, @NonNull TextView tvTopTitle, @NonNull TextView tvWhiteList,
      @NonNull BigMovieVideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    // The capitalised parameter is stored under the lower-case field name, so callers use
    // onlineFamilyNumParent.
    this.onlineFamilyNumParent = OnlineFamilyNumParent;
    this.bgCloseLight = bgCloseLight;
    this.curtainOpenAnimationView = curtainOpenAnimationView;
    this.ivBack = ivBack;
    this.ivBackSmall = ivBackSmall;
    this.ivBgRootView = ivBgRootView;
    this.ivDlnaTop = ivDlnaTop;
    this.ivJustListenLock = ivJustListenLock;
    this.ivMoreTop = ivMoreTop;
    this.listenTitle = listenTitle;
    this.loadingView = loadingView;
    this.lottieAudienceArea = lottieAudienceArea;
    this.playAlphaBgView = playAlphaBgView;
    this.playRoundView = playRoundView;
    this.playSendPopcornView = playSendPopcornView;
    this.playSettingAreaView = playSettingAreaView;
    this.playerCover = playerCover;
    this.playerDlnaView = playerDlnaView;
    this.popcornFinishAnimView = popcornFinishAnimView;
    this.rootContainer = rootContainer;
    this.screenLockView = screenLockView;
    this.topAreaView = topAreaView;
    this.topBarLayout = topBarLayout;
    this.tvClassName = tvClassName;
    this.tvOnlineFamilyNumFull = tvOnlineFamilyNumFull;
    this.tvOnlineFamilyNumSmall = tvOnlineFamilyNumSmall;
    this.tvQuitListen = tvQuitListen;
    this.tvTopName = tvTopName;
    this.tvTopTitle = tvTopTitle;
    this.tvWhiteList = tvWhiteList;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which inflate produces from
    // module_activity_cloud_movie_player.
    return rootView;
  }

  @NonNull
  public static CloudMoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudMoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the parent only supplies layout params; with true,
    // LayoutInflater would return the parent instead of the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.module_activity_cloud_movie_player, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id lookups on the new root, so inflate throws the same missing-view error that bind
    // does.
    return bind(root);
  }

  /**
   * Takes a root that already holds this layout, for example one inflated elsewhere, and wraps its
   * children without inflating anything.
   */
  @NonNull
  public static CloudMoviePlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The normal path returns from inside this block; leaving it through break is the only way to
    // reach the throw below.
    missingId: {
      id = R.id.OnlineFamilyNumParent;
      // findChildViewById returns null when no view has this id; its result is generic, so a view
      // that has the id but a different class fails the assignment with ClassCastException rather
      // than taking the missing-view path.
      RelativeLayout OnlineFamilyNumParent = ViewBindings.findChildViewById(rootView, id);
      if (OnlineFamilyNumParent == null) {
        break missingId;
      }

      id = R.id.bg_close_light;
      ImageView bgCloseLight = ViewBindings.findChildViewById(rootView, id);
      // Each lookup first writes its id and then checks for null, so after a break the variable id
      // holds exactly the id that was not found.
      if (bgCloseLight == null) {
        break missingId;
      }

      id = R.id.curtainOpenAnimationView;
      CloudMovieCurtainOpenAnimationView curtainOpenAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (curtainOpenAnimationView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id gets reported: if both ivBack and tvTopName are
      // absent, only ivBack is named, because it is checked first and ends the search.
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackSmall;
      ImageView ivBackSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSmall == null) {
        break missingId;
      }

      id = R.id.ivBgRootView;
      ImageView ivBgRootView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRootView == null) {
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

      id = R.id.listen_title;
      ImageView listenTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      CloudMovieLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottie_audience_area;
      LottieAnimationView lottieAudienceArea = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudienceArea == null) {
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

      id = R.id.play_send_popcorn_view;
      CloudMoviePlayerLeftPopcornView playSendPopcornView = ViewBindings.findChildViewById(rootView, id);
      if (playSendPopcornView == null) {
        break missingId;
      }

      id = R.id.play_setting_area_view;
      CloudMoviePlayerSettingAreaView playSettingAreaView = ViewBindings.findChildViewById(rootView, id);
      if (playSettingAreaView == null) {
        break missingId;
      }

      id = R.id.playerCover;
      ImageView playerCover = ViewBindings.findChildViewById(rootView, id);
      if (playerCover == null) {
        break missingId;
      }

      id = R.id.player_dlna_view;
      PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
        break missingId;
      }

      id = R.id.popcornFinishAnimView;
      PopcornFinishAnimView popcornFinishAnimView = ViewBindings.findChildViewById(rootView, id);
      if (popcornFinishAnimView == null) {
        break missingId;
      }

      // Needs no lookup because the root is the container; a root that is not a RelativeLayout
      // throws ClassCastException here, before the ids after this point are checked.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.topAreaView;
      CloudMovieTopAreaView topAreaView = ViewBindings.findChildViewById(rootView, id);
      if (topAreaView == null) {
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

      id = R.id.tvOnlineFamilyNumFull;
      TypefaceTextView tvOnlineFamilyNumFull = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineFamilyNumFull == null) {
        break missingId;
      }

      id = R.id.tvOnlineFamilyNumSmall;
      TypefaceTextView tvOnlineFamilyNumSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineFamilyNumSmall == null) {
        break missingId;
      }

      id = R.id.tvQuitListen;
      TextView tvQuitListen = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitListen == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_white_list;
      TextView tvWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteList == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      BigMovieVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootContainer, so both
      // fields point to one object.
      return new CloudMoviePlayerBinding((RelativeLayout) rootView, OnlineFamilyNumParent,
          bgCloseLight, curtainOpenAnimationView, ivBack, ivBackSmall, ivBgRootView, ivDlnaTop,
          ivJustListenLock, ivMoreTop, listenTitle, loadingView, lottieAudienceArea,
          playAlphaBgView, playRoundView, playSendPopcornView, playSettingAreaView, playerCover,
          playerDlnaView, popcornFinishAnimView, rootContainer, screenLockView, topAreaView,
          topBarLayout, tvClassName, tvOnlineFamilyNumFull, tvOnlineFamilyNumSmall, tvQuitListen,
          tvTopName, tvTopTitle, tvWhiteList, videoPlayerView);
    }
    // getResourceName turns the stored int id into its full resource name, of the form
    // package:id/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is returned with some of its views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
