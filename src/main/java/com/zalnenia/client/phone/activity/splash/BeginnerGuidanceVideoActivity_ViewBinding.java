/*
 * Binds the guide video activity's player_view to its videoPlayerView field, and sets that field
 * back to null on unbind.
 */
package com.zalnenia.client.phone.activity.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.BeginnerGuidanceVideoView;

public class BeginnerGuidanceVideoActivity_ViewBinding implements Unbinder {
  private BeginnerGuidanceVideoActivity target;

  @UiThread
  public BeginnerGuidanceVideoActivity_ViewBinding(BeginnerGuidanceVideoActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run on
    // the target.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginnerGuidanceVideoActivity_ViewBinding(BeginnerGuidanceVideoActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no player_view, or if that view is not a BeginnerGuidanceVideoView.
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", BeginnerGuidanceVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginnerGuidanceVideoActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayerView = null;
  }
}
