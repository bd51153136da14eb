/*
 * Connects the audio panel's title and list fields to views found by id in its layout, and sets
 * them back to null on unbind. The fields are usable only between those two calls.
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

public class ChildMixAudioSongsPopupWindow_ViewBinding implements Unbinder {
  private ChildMixAudioSongsPopupWindow target;

  @UiThread
  public ChildMixAudioSongsPopupWindow_ViewBinding(ChildMixAudioSongsPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songsList, "field 'songsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildMixAudioSongsPopupWindow target = this.target;
    // Because the first unbind cleared target, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.songsList = null;
  }
}
