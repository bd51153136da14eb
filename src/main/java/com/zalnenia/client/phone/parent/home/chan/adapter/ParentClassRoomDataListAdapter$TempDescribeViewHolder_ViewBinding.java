/*
 * Attaches the title and description text views of the adapter's description row holder to their
 * ids, and clears them again on unbind.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentClassRoomDataListAdapter$TempDescribeViewHolder_ViewBinding implements Unbinder {
  private ParentClassRoomDataListAdapter.TempDescribeViewHolder target;

  @UiThread
  public ParentClassRoomDataListAdapter$TempDescribeViewHolder_ViewBinding(ParentClassRoomDataListAdapter.TempDescribeViewHolder target, View source) {
    this.target = target;
    // Both lookups throw IllegalStateException, quoting the field, if the id is missing or the
    // view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ParentClassRoomDataListAdapter.TempDescribeViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
  }
}
