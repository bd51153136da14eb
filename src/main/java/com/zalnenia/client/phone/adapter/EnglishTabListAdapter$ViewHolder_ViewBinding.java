/*
 * Connects a tab-list row holder to its single text view by id, and unbind nulls that field; a
 * second unbind on the same binding throws IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class EnglishTabListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EnglishTabListAdapter.ViewHolder target;

  @UiThread
  public EnglishTabListAdapter$ViewHolder_ViewBinding(EnglishTabListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view found under tab_item is cast to TextView, and the lookup fails if it is absent.
    target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishTabListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabItem = null;
  }
}
