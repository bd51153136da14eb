/*
 * Assigns ListenUnitPlayerListPopupWindow's title and list fields from views found by id in the
 * source view, and unbind() sets both fields back to null.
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

public class ListenUnitPlayerListPopupWindow_ViewBinding implements Unbinder {
  private ListenUnitPlayerListPopupWindow target;

  @UiThread
  public ListenUnitPlayerListPopupWindow_ViewBinding(ListenUnitPlayerListPopupWindow target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the source view or the view has the wrong class; the
    // field name appears in that message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenUnitPlayerListPopupWindow target = this.target;
    // Unbinding works once only; a second call throws IllegalStateException because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.songsList = null;
  }
}
