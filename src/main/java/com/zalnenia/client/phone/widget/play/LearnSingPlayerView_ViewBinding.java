/*
 * Binds the ten child views of LearnSingPlayerView to the target's fields with ButterKnife's
 * Utils. The constructor looks each view up by id in source and assigns it with the expected
 * class. unbind sets every one of those fields back to null. The quoted field names are used in
 * the error message when a required view is missing.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LearnSingPlayerView_ViewBinding implements Unbinder {
  private LearnSingPlayerView target;

  @UiThread
  public LearnSingPlayerView_ViewBinding(LearnSingPlayerView target) {
    // Uses the target view itself as the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public LearnSingPlayerView_ViewBinding(LearnSingPlayerView target, View source) {
    this.target = target;

    target.videoSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surfaceView, "field 'videoSurfaceView'", SurfaceView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerViewV3.class);
    target.playerSmallListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_small_view, "field 'playerSmallListenView'", PlayerSmallListenView.class);
    target.playerListenView = Utils.findRequiredViewAsType(source, R.id.player_listen_view, "field 'playerListenView'", PlayerListenView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", PlayerLoadingView.class);
    target.playerNoNetView = Utils.findRequiredViewAsType(source, R.id.player_no_net_view, "field 'playerNoNetView'", PlayerNoNetView.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerEndView = Utils.findRequiredViewAsType(source, R.id.player_end_view, "field 'playerEndView'", PlayerEndView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnSingPlayerView target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // view.
    this.target = null;

    target.videoSurfaceView = null;
    target.playBottomShadowView = null;
    target.playerControllerView = null;
    target.playerSmallListenView = null;
    target.playerListenView = null;
    target.playerLoadingView = null;
    target.playerNoNetView = null;
    target.playerErrorView = null;
    target.playerEndView = null;
    target.playerGestureView = null;
  }
}
