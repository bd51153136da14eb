package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SearchSongListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchSongListAdapter.MyViewHolder target;

  @UiThread
  public SearchSongListAdapter$MyViewHolder_ViewBinding(SearchSongListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audio_name, "field 'audioName'", TextView.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songName = null;
    target.audioName = null;
    target.itemParent = null;
    target.divider = null;
  }
}
