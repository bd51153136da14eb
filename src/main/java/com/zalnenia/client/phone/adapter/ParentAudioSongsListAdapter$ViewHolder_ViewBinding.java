/*
 * Fills the song-row holder's five view fields (row layout, number, playing animation, title and
 * cache button) from the inflated row and nulls them in unbind. Binding runs once when the holder
 * is built, on the UI thread. Unbind drops the target reference first, so calling it twice throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class ParentAudioSongsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentAudioSongsListAdapter.ViewHolder target;

  @UiThread
  public ParentAudioSongsListAdapter$ViewHolder_ViewBinding(
      ParentAudioSongsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the inflated row with the given view class; otherwise the required
    // lookup throws while the holder is being created.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.playLottie = Utils.findRequiredViewAsType(source, R.id.playLottie, "field 'playLottie'", LottieAnimationView.class);
    target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
    target.songCacheBtn = Utils.findRequiredViewAsType(source, R.id.song_cache_btn, "field 'songCacheBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAudioSongsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.sort = null;
    target.playLottie = null;
    target.songName = null;
    target.songCacheBtn = null;
  }
}
