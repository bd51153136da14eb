/*
 * Binds the name text and divider image of a ChildLevelXTScreenListAdapter.ViewHolder by looking
 * them up by ID in the row view. unbind nulls both fields and the stored holder, and throws if
 * called a second time.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildLevelXTScreenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildLevelXTScreenListAdapter.ViewHolder target;

  @UiThread
  public ChildLevelXTScreenListAdapter$ViewHolder_ViewBinding(
      ChildLevelXTScreenListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing ID, or a view of another class, fails here at binding time.
    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
    target.lineSpace = Utils.findRequiredViewAsType(source, R.id.lineSpace, "field 'lineSpace'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildLevelXTScreenListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lineSpace = null;
  }
}
