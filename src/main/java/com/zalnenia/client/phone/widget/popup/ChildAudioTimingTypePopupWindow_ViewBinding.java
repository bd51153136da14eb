/*
 * Assigns the title and list views of ChildAudioTimingTypePopupWindow from the inflated layout by
 * id, throwing with the field name if either view is missing or has the wrong type.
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

public class ChildAudioTimingTypePopupWindow_ViewBinding implements Unbinder {
  private ChildAudioTimingTypePopupWindow target;

  @UiThread
  public ChildAudioTimingTypePopupWindow_ViewBinding(ChildAudioTimingTypePopupWindow target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAudioTimingTypePopupWindow target = this.target;
    // unbind works once: a repeat call throws, while the first call nulls both fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;
  }
}
