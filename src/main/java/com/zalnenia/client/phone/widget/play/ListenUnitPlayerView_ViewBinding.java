/*
 * Wires a ListenUnitPlayerView to its layout by finding the view with id video_view and storing it
 * in the target's zalneniaVideoView field. unbind releases that reference.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class ListenUnitPlayerView_ViewBinding implements Unbinder {
  private ListenUnitPlayerView target;

  @UiThread
  public ListenUnitPlayerView_ViewBinding(ListenUnitPlayerView target) {
    // The target also serves as the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public ListenUnitPlayerView_ViewBinding(ListenUnitPlayerView target, View source) {
    this.target = target;
    // If the id is missing or the view is not a ZalneniaVideoView, this fails with an error naming
    // the field instead of leaving it null.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenUnitPlayerView target = this.target;
    if(target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;
    target.zalneniaVideoView = null;
  }
}
