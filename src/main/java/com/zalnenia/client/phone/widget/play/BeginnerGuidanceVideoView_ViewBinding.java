/*
 * Binds eight view fields of BeginnerGuidanceVideoView to views found by id in its layout, and
 * clears them again in unbind. No click listeners are attached here, so unbinding only nulls
 * fields. Binding and unbinding are marked for the UI thread. unbind succeeds once per binding
 * instance, and a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.BeginnerGuidanceVideoProgressView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class BeginnerGuidanceVideoView_ViewBinding implements Unbinder {
  private BeginnerGuidanceVideoView target;

  /**
   * Uses the target itself as the root for every lookup.
   */
  @UiThread
  public BeginnerGuidanceVideoView_ViewBinding(BeginnerGuidanceVideoView target) {
    this(target, target);
  }

  @UiThread
  public BeginnerGuidanceVideoView_ViewBinding(BeginnerGuidanceVideoView target, View view) {
    this.target = target;

    // Each lookup throws if its id is absent or if the view is not of the stated class, and the
    // message names the field. One failure stops all the assignments after it.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(view, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    // This is a BeginnerGuidancePlayerTopView, which binds its own child views in its constructor,
    // not here.
    target.playerTopView = Utils.findRequiredViewAsType(view, R.id.player_top_view, "field 'playerTopView'", BeginnerGuidancePlayerTopView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(view, R.id.player_controller_view, "field 'playerControllerView'", BeginnerGuidanceVideoProgressView.class);
    target.playerLoadingView = Utils.findRequiredViewAsType(view, R.id.player_loading_view, "field 'playerLoadingView'", MoviePreviewPlayLoadingView.class);
    target.playerErrorView = Utils.findRequiredViewAsType(view, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(view, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);
    target.completeImg = Utils.findRequiredViewAsType(view, R.id.complete_img, "field 'completeImg'", ImageLoadView.class);
    target.playAgainBtn =  Utils.findRequiredViewAsType(view, R.id.play_again_btn, "field 'playAgainBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, so a second unbind finds null and throws.
    BeginnerGuidanceVideoView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling drops the target's references to these views; the views stay in the hierarchy.
    target.zalneniaVideoView = null;
    target.playerTopView = null;
    target.playerControllerView = null;
    target.playerLoadingView = null;
    target.playerErrorView = null;
    target.playerGestureView = null;
    target.completeImg = null;
    target.playAgainBtn = null;
  }
}
