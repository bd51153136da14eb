/*
 * Finds the root layout and the video player view in the activity's view tree and assigns them to
 * ParentClassroomPlayerActivity's fields, and clears them again on unbind. ButterKnife's
 * findRequiredViewAsType throws if either view is missing or has another type. unbind can be
 * called once; a second call throws.
 */
package com.zalnenia.client.phone.parent.home.chan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentClassroomVideoView;

public class ParentClassroomPlayerActivity_ViewBinding implements Unbinder {
  private ParentClassroomPlayerActivity target;

  @UiThread
  public ParentClassroomPlayerActivity_ViewBinding(ParentClassroomPlayerActivity target) {
    // Without an explicit view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentClassroomPlayerActivity_ViewBinding(ParentClassroomPlayerActivity target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", ParentClassroomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentClassroomPlayerActivity target = this.target;
    // The target is cleared after the first unbind, so a second call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.videoPlayerView = null;
  }
}
