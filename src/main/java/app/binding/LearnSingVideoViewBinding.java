/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the root and the binding holds references to ten child views found under
 * it. Callers go through inflate, which adds the layout's content to the parent and then hands the
 * parent to bind. bind may also be called on its own for a view that already contains those
 * children. bind looks up each id in a fixed order and builds the object only when all ten are
 * present; otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final, so a binding keeps the references found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayerControllerViewV3;
import com.zalnenia.client.phone.widget.play.PlayerEndView;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.client.phone.widget.play.PlayerListenView;
import com.zalnenia.client.phone.widget.play.PlayerLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerNoNetView;
import com.zalnenia.client.phone.widget.play.PlayerSmallListenView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the references passed to its private constructor. Instances come only from
 * bind, either directly or through inflate.
 */
public final class LearnSingVideoViewBinding implements ViewBinding {
  /**
   * The view passed to bind. For inflate this is the caller's parent, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView playBottomShadowView;

  @NonNull
  public final PlayerControllerViewV3 playerControllerView;

  @NonNull
  public final PlayerEndView playerEndView;

  @NonNull
  public final PlayerErrorView playerErrorView;

  @NonNull
  public final PlayerGestureView playerGestureView;

  @NonNull
  public final PlayerSmallListenView playerListenSmallView;

  @NonNull
  public final PlayerListenView playerListenView;

  @NonNull
  public final PlayerLoadingView playerLoadingView;

  @NonNull
  public final PlayerNoNetView playerNoNetView;

  @NonNull
  public final SurfaceView videoSurfaceView;

  /**
   * Private, so every instance has passed the null checks in bind; the constructor only stores its
   * arguments.
   */
  private LearnSingVideoViewBinding(@NonNull View rootView,
      @NonNull ImageView playBottomShadowView,
      @NonNull PlayerControllerViewV3 playerControllerView, @NonNull PlayerEndView playerEndView,
      @NonNull PlayerErrorView playerErrorView, @NonNull PlayerGestureView playerGestureView,
      @NonNull PlayerSmallListenView playerListenSmallView,
      @NonNull PlayerListenView playerListenView, @NonNull PlayerLoadingView playerLoadingView,
      @NonNull PlayerNoNetView playerNoNetView, @NonNull SurfaceView videoSurfaceView) {
    this.rootView = rootView;
    this.playBottomShadowView = playBottomShadowView;
    this.playerControllerView = playerControllerView;
    this.playerEndView = playerEndView;
    this.playerErrorView = playerErrorView;
    this.playerGestureView = playerGestureView;
    this.playerListenSmallView = playerListenSmallView;
    this.playerListenView = playerListenView;
    this.playerLoadingView = playerLoadingView;
    this.playerNoNetView = playerNoNetView;
    this.videoSurfaceView = videoSurfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the layout's views are always added to parent, and the returned
   * binding's root is that parent.
   */
  @NonNull
  public static LearnSingVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. A null parent is therefore rejected
    // here, before inflation starts, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // needed, because bind is given parent directly.
    inflater.inflate(R.layout.module_activity_learn_sing_video_view, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry the ten ids. A second call on the same view returns
   * a new binding that points at the same views.
   */
  @NonNull
  public static LearnSingVideoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id holding the
    // id that failed. For example, if player_end_view is absent, the search ends after the
    // controller view, the message names player_end_view, and the later seven ids are never
    // checked.
    missingId: {
      id = R.id.play_bottom_shadow_view;
      ImageView playBottomShadowView = ViewBindings.findChildViewById(rootView, id);
      if (playBottomShadowView == null) {
        break missingId;
      }

      id = R.id.player_controller_view;
      PlayerControllerViewV3 playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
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

      id = R.id.player_gesture_view;
      PlayerGestureView playerGestureView = ViewBindings.findChildViewById(rootView, id);
      if (playerGestureView == null) {
        break missingId;
      }

      id = R.id.player_listen_small_view;
      PlayerSmallListenView playerListenSmallView = ViewBindings.findChildViewById(rootView, id);
      if (playerListenSmallView == null) {
        break missingId;
      }

      id = R.id.player_listen_view;
      PlayerListenView playerListenView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.video_surfaceView;
      SurfaceView videoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      return new LearnSingVideoViewBinding(rootView, playBottomShadowView, playerControllerView,
          playerEndView, playerErrorView, playerGestureView, playerListenSmallView, playerListenView,
          playerLoadingView, playerNoNetView, videoSurfaceView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
