package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SingTabListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SingTabListAdapter.ViewHolder target;

  @UiThread
  public SingTabListAdapter$ViewHolder_ViewBinding(SingTabListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingTabListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabItem = null;
  }
}
