/*
 * Ties a sort row's container, sort view and tab strip to the three matching fields of a
 * TempSortViewHolder, and releases them again in unbind. The holder reference is the binder's only
 * state: the constructor sets it, and unbind empties it before clearing the fields.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.ParentSortView;

public class ParentEnlightenmentChanListAdapter$TempSortViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempSortViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempSortViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempSortViewHolder target,
      View source) {
    this.target = target;

    // Each of the three lookups throws IllegalStateException if its ID is absent under source or
    // holds another view class.
    target.lineaSort = Utils.findRequiredViewAsType(source, R.id.linea_sort, "field 'lineaSort'", LinearLayout.class);
    target.parentSortView = Utils.findRequiredViewAsType(source, R.id.parent_sortView, "field 'parentSortView'", ParentSortView.class);
    target.parentSortTab = Utils.findRequiredViewAsType(source, R.id.tab_sort, "field 'parentSortTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.lineaSort = null;
    target.parentSortView = null;
    target.parentSortTab = null;
  }
}
