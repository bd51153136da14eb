/*
 * Fills the recyclerView field of the filter row holder from the row's rvList view, and sets the
 * field back to null on unbind, which can run only once.
 */
package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public class ScreenTypeAdapter$ScreenHeadViewHolder_ViewBinding implements Unbinder {
  private ScreenTypeAdapter.ScreenHeadViewHolder target;

  @UiThread
  public ScreenTypeAdapter$ScreenHeadViewHolder_ViewBinding(ScreenTypeAdapter.ScreenHeadViewHolder target,
      View source) {
    this.target = target;

    // Throws if rvList is missing from source or is not a CustomParentPlateRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenTypeAdapter.ScreenHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
