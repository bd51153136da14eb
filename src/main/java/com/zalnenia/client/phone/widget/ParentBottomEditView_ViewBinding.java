/*
 * Binds the two public TextView fields of a ParentBottomEditView and clears them in unbind. A
 * second unbind throws IllegalStateException because target is nulled first.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentBottomEditView_ViewBinding implements Unbinder {
  private ParentBottomEditView target;

  @UiThread
  public ParentBottomEditView_ViewBinding(ParentBottomEditView target) {
    // The view searches its own children, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public ParentBottomEditView_ViewBinding(ParentBottomEditView target, View source) {
    this.target = target;

    target.checkAllBtn = Utils.findRequiredViewAsType(source, R.id.checkAllBtn, "field 'checkAllBtn'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBottomEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkAllBtn = null;
    target.deleteBtn = null;
  }
}
