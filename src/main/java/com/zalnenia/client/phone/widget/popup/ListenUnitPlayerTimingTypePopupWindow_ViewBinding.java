/*
 * Assigns ListenUnitPlayerTimingTypePopupWindow's title and list fields from views found by id in
 * the source view, and unbind() sets both fields back to null.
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

public class ListenUnitPlayerTimingTypePopupWindow_ViewBinding implements Unbinder {
  private ListenUnitPlayerTimingTypePopupWindow target;

  @UiThread
  public ListenUnitPlayerTimingTypePopupWindow_ViewBinding(
      ListenUnitPlayerTimingTypePopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the quoted field name
    // identifies the failing field in the error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenUnitPlayerTimingTypePopupWindow target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.songsList = null;
  }
}
