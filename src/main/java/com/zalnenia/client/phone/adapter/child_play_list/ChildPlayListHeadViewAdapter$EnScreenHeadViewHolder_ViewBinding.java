/*
 * Binds the row holder of ChildPlayListHeadViewAdapter through ButterKnife. The constructor looks
 * up rvList in the item view and stores it as recyclerView, failing if it is missing or is not a
 * RecyclerView.
 */
package com.zalnenia.client.phone.adapter.child_play_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildPlayListHeadViewAdapter$EnScreenHeadViewHolder_ViewBinding implements Unbinder {
  private ChildPlayListHeadViewAdapter.EnScreenHeadViewHolder target;

  @UiThread
  public ChildPlayListHeadViewAdapter$EnScreenHeadViewHolder_ViewBinding(
      ChildPlayListHeadViewAdapter.EnScreenHeadViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildPlayListHeadViewAdapter.EnScreenHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.recyclerView = null;
  }
}
