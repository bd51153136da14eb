/*
 * Connects a level-list ViewHolder to its single TextView: the constructor stores the level_name
 * view in levelName, and unbind nulls that field and the held target, throwing if it is called a
 * second time.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLevelSwitchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentLevelSwitchListAdapter.ViewHolder target;

  @UiThread
  public ParentLevelSwitchListAdapter$ViewHolder_ViewBinding(ParentLevelSwitchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.levelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLevelSwitchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelName = null;
  }
}
