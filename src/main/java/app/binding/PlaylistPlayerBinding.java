/*
 * Binds the playlist player layout, a RelativeLayout root also exposed as contentLayout, to
 * seventeen typed child views. These are header image views, a listen title image, a name layout,
 * a playlist image and title, a background image, DLNA, episode, setting-area and top views, a
 * screen lock view, a quit-listen label, and a round layout with the video player view. Both
 * inflate overloads create a detached root and call bind, which looks the children up in a fixed
 * order. bind builds the binding only when every child exists; callers then reach the views
 * through the public final fields.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ChildPlaylistPlayerEpisodeView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView dlnaButton;

  /**
   * Same object as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView justListenLockButton;

  /**
   * listenTitle is typed ImageView, so the view with id listen_title must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView listenTitle;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final ChildPlaylistPlayerEpisodeView playerEpisodeView;

  @NonNull
  public final PlayerSettingAreaViewV2 playerSettingAreaView;

  @NonNull
  public final PlayerSingleTextTopView playerTopView;

  @NonNull
  public final ImageLoadView playlistImage;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final ScreenLockView screenLockView;

  @NonNull
  public final TextView quitListenText;

  @NonNull
  public final RelativeRoundLayout videoPlayerRoundView;

  @NonNull
  public final VideoPlayerViewV3 videoPlayerView;

  /**
   * Parameter order does not follow field order: listenTitle comes after moreButton, and
   * contentLayout sits after playlistTitle. bind's call matches this order, so any new view must
   * be added to both in the same position.
   */
  private PlaylistPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView dlnaButton, @NonNull ImageView justListenLockButton,
      @NonNull ImageView moreButton, @NonNull ImageView listenTitle,
      @NonNull RelativeLayout nameLayout, @NonNull ImageView playAlphaBgView,
      @NonNull PlayerDlnaViewV2 playerDlnaView,
      @NonNull ChildPlaylistPlayerEpisodeView playerEpisodeView,
      @NonNull PlayerSettingAreaViewV2 playerSettingAreaView,
      @NonNull PlayerSingleTextTopView playerTopView, @NonNull ImageLoadView playlistImage,
      @NonNull TextView playlistTitle, @NonNull RelativeLayout contentLayout,
      @NonNull ScreenLockView screenLockView, @NonNull TextView quitListenText,
      @NonNull RelativeRoundLayout videoPlayerRoundView,
      @NonNull VideoPlayerViewV3 videoPlayerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dlnaButton = dlnaButton;
    this.contentLayout = contentLayout;
    this.justListenLockButton = justListenLockButton;
    this.listenTitle = listenTitle;
    this.moreButton = moreButton;
    this.nameLayout = nameLayout;
    this.playAlphaBgView = playAlphaBgView;
    this.playerDlnaView = playerDlnaView;
    this.playerEpisodeView = playerEpisodeView;
    this.playerSettingAreaView = playerSettingAreaView;
    this.playerTopView = playerTopView;
    this.playlistImage = playlistImage;
    this.playlistTitle = playlistTitle;
    this.screenLockView = screenLockView;
    this.quitListenText = quitListenText;
    this.videoPlayerRoundView = videoPlayerRoundView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the root gets no parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving attachment
    // to the flag. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.module_activity_playlist_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every lookup first writes its id, so after a break the variable names the lookup that
    // failed. With ivMore and videoPlayerView both absent, the message names ivMore.
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivDlna;
      ImageView dlnaButton = ViewBindings.findChildViewById(rootView, id);
      if (dlnaButton == null) {
        break missingId;
      }

      id = R.id.ivJustListenLock;
      ImageView justListenLockButton = ViewBindings.findChildViewById(rootView, id);
      if (justListenLockButton == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.listen_title;
      ImageView listenTitle = ViewBindings.findChildViewById(rootView, id);
      if (listenTitle == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.player_dlna_view;
      PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
        break missingId;
      }

      id = R.id.player_episode_view;
      // The lookup result is cast to the variable's custom view type. A view with this id of
      // another class throws ClassCastException at the assignment instead of breaking.
      ChildPlaylistPlayerEpisodeView playerEpisodeView =
          ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeView == null) {
        break missingId;
      }

      id = R.id.playerSettingAreaView;
      PlayerSettingAreaViewV2 playerSettingAreaView =
          ViewBindings.findChildViewById(rootView, id);
      if (playerSettingAreaView == null) {
        break missingId;
      }

      id = R.id.player_top_view;
      PlayerSingleTextTopView playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      id = R.id.playlistImg;
      ImageLoadView playlistImage = ViewBindings.findChildViewById(rootView, id);
      if (playlistImage == null) {
        break missingId;
      }

      id = R.id.playlistTitle;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      // The cast comes after thirteen successful lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException only once those children exist.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      id = R.id.tvQuitListen;
      TextView quitListenText = ViewBindings.findChildViewById(rootView, id);
      if (quitListenText == null) {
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

      // contentLayout is passed both as the root and as the contentLayout argument, so getRoot and
      // the field return one RelativeLayout.
      return new PlaylistPlayerBinding(contentLayout, backButton, dlnaButton,
          justListenLockButton, moreButton, listenTitle, nameLayout, playAlphaBgView,
          playerDlnaView, playerEpisodeView, playerSettingAreaView, playerTopView,
          playlistImage, playlistTitle, contentLayout, screenLockView, quitListenText,
          videoPlayerRoundView, videoPlayerView);
    }
    // Reached only by a break. getResourceName turns the stored int id into its full resource
    // name. The NullPointerException is thrown even though nothing was dereferenced, so its
    // message carries the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
