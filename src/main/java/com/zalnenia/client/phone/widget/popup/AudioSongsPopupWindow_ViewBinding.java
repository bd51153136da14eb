/*
 * Finds the title text view and the song list by id in the inflated view and stores them in the
 * popup's fields, failing if either is missing or of another type; unbind clears them again.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioSongsPopupWindow_ViewBinding implements Unbinder {
  private AudioSongsPopupWindow target;

  @UiThread
  public AudioSongsPopupWindow_ViewBinding(AudioSongsPopupWindow target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioSongsPopupWindow target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.songsList = null;
  }
}
