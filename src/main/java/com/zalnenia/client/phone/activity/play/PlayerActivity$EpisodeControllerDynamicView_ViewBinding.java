/*
 * Finds the episode panel layout and its RecyclerView in a source view and stores them on the
 * episode controller, and unbind clears both fields. No click listeners are attached, so this
 * binding keeps no view references of its own.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerActivity$EpisodeControllerDynamicView_ViewBinding implements Unbinder {
  private PlayerActivity.EpisodeControllerDynamicView target;

  @UiThread
  public PlayerActivity$EpisodeControllerDynamicView_ViewBinding(
      PlayerActivity.EpisodeControllerDynamicView target, View source) {
    this.target = target;

    target.playRightEpisodeView = Utils.findRequiredViewAsType(source, R.id.play_right_episode_view, "field 'playRightEpisodeView'", RelativeLayout.class);
    target.episodeList = Utils.findRequiredViewAsType(source, R.id.episode_list, "field 'episodeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity.EpisodeControllerDynamicView target = this.target;
    // A second unbind call throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playRightEpisodeView = null;
    target.episodeList = null;
  }
}
