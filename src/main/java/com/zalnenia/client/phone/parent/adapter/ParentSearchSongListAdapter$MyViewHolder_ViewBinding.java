/*
 * Wires a song search result holder to its four row views and clears them on unbind. Each view is
 * looked up by id, cast, and stored in the holder. unbind drops the holder reference and the
 * fields, and it works only once.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentSearchSongListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, so a second unbind throws.
   */
  private ParentSearchSongListAdapter.MyViewHolder target;

  @UiThread
  public ParentSearchSongListAdapter$MyViewHolder_ViewBinding(
      ParentSearchSongListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // If any of these ids is missing or has the wrong view type, the lookup throws and names the
    // field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.albumName = Utils.findRequiredViewAsType(source, R.id.albumName, "field 'albumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchSongListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivCover = null;
    target.songName = null;
    target.albumName = null;
  }
}
