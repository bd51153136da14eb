/*
 * Binds the tab_item TextView of a SubjectTabListAdapter.ViewHolder from its item view. unbind
 * releases that reference again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SubjectTabListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectTabListAdapter.ViewHolder target;

  @UiThread
  public SubjectTabListAdapter$ViewHolder_ViewBinding(SubjectTabListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with a message naming 'tabItem', instead
    // of leaving the field null.
    target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTabListAdapter.ViewHolder target = this.target;
    // unbind works only once, because target is cleared before the field and a second call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabItem = null;
  }
}
