/*
 * Connects a ParentPlayerInfoSeasonHolder to the views of its item: two episode titles, the more
 * icon, the season tab list, the episode list and the empty-content widget. The constructor finds
 * each one under source by id, and unbind clears them all and may run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.skeleton.SkeletonRecyclerView;

public class ParentPlayerInfoSeasonHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoSeasonHolder target;

  @UiThread
  public ParentPlayerInfoSeasonHolder_ViewBinding(ParentPlayerInfoSeasonHolder target,
      View source) {
    this.target = target;

    target.playerInfoEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle, "field 'playerInfoEpisodeTitle'", AppCompatTextView.class);
    target.playerInfoEpisodeTitle2 = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeTitle2, "field 'playerInfoEpisodeTitle2'", AppCompatTextView.class);
    target.playerInfoEpisodeMore = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeMore, "field 'playerInfoEpisodeMore'", AppCompatImageView.class);
    // The season tabs are bound as a plain RecyclerView, while the episode list on the next line
    // must be a SkeletonRecyclerView or the lookup throws.
    target.playerInfoSeasonTab = Utils.findRequiredViewAsType(source, R.id.playerInfoSeasonTab, "field 'playerInfoSeasonTab'", RecyclerView.class);
    target.playerInfoEpisodeList = Utils.findRequiredViewAsType(source, R.id.playerInfoEpisodeList, "field 'playerInfoEpisodeList'", SkeletonRecyclerView.class);
    // A view that is missing or of the wrong type makes the constructor throw
    // IllegalStateException, so the holder's layout must contain all six ids.
    target.playerInfoNotContent = Utils.findRequiredViewAsType(source, R.id.playerInfoNotContent, "field 'playerInfoNotContent'", NotContentWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoSeasonHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a repeated unbind throws instead of clearing the fields a second
    // time.
    this.target = null;

    target.playerInfoEpisodeTitle = null;
    target.playerInfoEpisodeTitle2 = null;
    target.playerInfoEpisodeMore = null;
    target.playerInfoSeasonTab = null;
    target.playerInfoEpisodeList = null;
    target.playerInfoNotContent = null;
  }
}
