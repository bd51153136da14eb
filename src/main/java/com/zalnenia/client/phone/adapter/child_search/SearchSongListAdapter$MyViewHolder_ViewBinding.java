/*
 * Binds the song name, album name, divider and root layout of a song row into
 * SearchSongListAdapter.MyViewHolder. unbind releases them and may run only once per binding.
 */
package com.zalnenia.client.phone.adapter.child_search;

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

    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audioName, "field 'audioName'", TextView.class);
    // divider needs no cast. The other three lookups throw if their view is missing or has a
    // different type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means the binding counts as cleared even though the fields
    // are reset afterwards.
    this.target = null;

    target.songName = null;
    target.audioName = null;
    target.divider = null;
    target.rootLayout = null;
  }
}
