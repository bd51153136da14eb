/*
 * Finds player_view in the activity's window and stores it in videoPlayerView; unbind clears that
 * reference again.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.BeginnerGuidanceVideoView;

public class BrateRioIntroduceVideoActivity_ViewBinding implements Unbinder {
  private BrateRioIntroduceVideoActivity target;

  @UiThread
  public BrateRioIntroduceVideoActivity_ViewBinding(BrateRioIntroduceVideoActivity target) {
    // The search covers the whole decor view, so setContentView must already have run when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrateRioIntroduceVideoActivity_ViewBinding(BrateRioIntroduceVideoActivity target, View source) {
    this.target = target;

    // This throws if player_view is missing from the layout or is not a BeginnerGuidanceVideoView.
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", BeginnerGuidanceVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrateRioIntroduceVideoActivity target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayerView = null;
  }
}
