/*
 * Binds a PlayerEpisodeView's episodeList and listLoading fields to the RecyclerView and ImageView
 * with the matching ids under a source view, and clears them again in unbind.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerEpisodeView_ViewBinding implements Unbinder {
  private PlayerEpisodeView target;

  @UiThread
  public PlayerEpisodeView_ViewBinding(PlayerEpisodeView target) {
    // Uses the target itself as the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public PlayerEpisodeView_ViewBinding(PlayerEpisodeView target, View source) {
    this.target = target;

    // A missing id or a view of another type fails with an exception naming the field.
    target.episodeList = Utils.findRequiredViewAsType(source, R.id.episode_list, "field 'episodeList'", RecyclerView.class);
    target.listLoading = Utils.findRequiredViewAsType(source, R.id.list_loading, "field 'listLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerEpisodeView target = this.target;
    // A second unbind fails here, so each binding instance can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeList = null;
    target.listLoading = null;
  }
}
