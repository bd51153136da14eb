package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayEpisodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayEpisodeListAdapter.ViewHolder target;

  @UiThread
  public PlayEpisodeListAdapter$ViewHolder_ViewBinding(PlayEpisodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.episodeItemImage = Utils.findRequiredViewAsType(source, R.id.episode_item_image, "field 'episodeItemImage'", ImageLoadView.class);
    target.episodeItemName = Utils.findRequiredViewAsType(source, R.id.episode_item_name, "field 'episodeItemName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.topSeasonName = Utils.findRequiredViewAsType(source, R.id.top_season_name, "field 'topSeasonName'", TextView.class);
    target.topSeasonNameLayout = Utils.findRequiredViewAsType(source, R.id.top_season_name_layout, "field 'topSeasonNameLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayEpisodeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeItemImage = null;
    target.episodeItemName = null;
    target.labelImage = null;
    target.topSeasonName = null;
    target.topSeasonNameLayout = null;
  }
}
