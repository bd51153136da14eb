/*
 * Assigns the popup's three view fields by id on construction, failing if a view is missing or has
 * another type. unbind clears them and may run only once.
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

public class ParentAudioLrcTypePopupWindow_ViewBinding implements Unbinder {
  private ParentAudioLrcTypePopupWindow target;

  @UiThread
  public ParentAudioLrcTypePopupWindow_ViewBinding(ParentAudioLrcTypePopupWindow target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", RecyclerView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAudioLrcTypePopupWindow target = this.target;
    // target is set to null on the first unbind, so a repeated call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.songsList = null;
    target.downloadBtn = null;
  }
}
