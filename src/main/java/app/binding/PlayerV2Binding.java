/*
 * Binds the module_activity_playerv2 layout to final fields for its player views: background
 * image, episode view, top view, video player view and screen lock view. It also stores the root a
 * second time as playerRoot. inflate produces the tree and calls bind, which looks up five
 * children by ID in order. Any missing child aborts with a NullPointerException naming its ID.
 * playerRoot is not looked up, because it is the root cast to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeView;
import com.zalnenia.client.phone.widget.play.PlayerTopView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV2;

public final class PlayerV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlayerEpisodeView playerEpisodeView;

  @NonNull
  public final PlayerTopView playerTopView;

  @NonNull
  public final VideoPlayerViewV2 playerView;

  @NonNull
  public final RelativeLayout playerRoot;

  @NonNull
  public final ScreenLockView screenLockView;

  /**
   * Private, so instances come only from bind. rootView and playerRoot receive the same object.
   */
  private PlayerV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView playAlphaBgView,
      @NonNull PlayerEpisodeView playerEpisodeView, @NonNull PlayerTopView playerTopView,
      @NonNull VideoPlayerViewV2 playerView, @NonNull RelativeLayout playerRoot,
      @NonNull ScreenLockView screenLockView) {
    this.rootView = rootView;
    this.playAlphaBgView = playAlphaBgView;
    this.playerEpisodeView = playerEpisodeView;
    this.playerTopView = playerTopView;
    this.playerView = playerView;
    this.playerRoot = playerRoot;
    this.screenLockView = screenLockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_activity_playerv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID of the first missing child for the
    // message below.
    missingId: {
      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.player_episode_view;
      PlayerEpisodeView playerEpisodeView = ViewBindings.findChildViewById(rootView, id);
      if (playerEpisodeView == null) {
        break missingId;
      }

      id = R.id.player_top_view;
      PlayerTopView playerTopView = ViewBindings.findChildViewById(rootView, id);
      if (playerTopView == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoPlayerViewV2 playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Not a lookup: the root doubles as playerRoot. This cast runs before screen_lock_view is
      // searched, so a non-RelativeLayout root throws ClassCastException even if that view is also
      // missing.
      RelativeLayout playerRoot = (RelativeLayout) rootView;

      id = R.id.screen_lock_view;
      ScreenLockView screenLockView = ViewBindings.findChildViewById(rootView, id);
      if (screenLockView == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as playerRoot.
      return new PlayerV2Binding((RelativeLayout) rootView, playAlphaBgView, playerEpisodeView,
          playerTopView, playerView, playerRoot, screenLockView);
    }
    // For example, a missing player_episode_view gives a message ending with the resource name for
    // id/player_episode_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
