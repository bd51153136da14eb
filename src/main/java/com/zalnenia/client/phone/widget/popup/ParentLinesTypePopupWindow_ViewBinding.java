/*
 * Connects a ParentLinesTypePopupWindow to its inflated layout by looking up three views by id and
 * writing them into the window's fields, then clears those fields again in unbind.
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

public class ParentLinesTypePopupWindow_ViewBinding implements Unbinder {
  private ParentLinesTypePopupWindow target;

  @UiThread
  public ParentLinesTypePopupWindow_ViewBinding(ParentLinesTypePopupWindow target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when source lacks the id or the view has
    // a different type.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", RecyclerView.class);
    target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.downloadBtn, "field 'downloadBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLinesTypePopupWindow target = this.target;
    // Nulling this.target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.songsList = null;
    target.downloadBtn = null;
  }
}
