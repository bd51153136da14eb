/*
 * Binds the level list's RecyclerView field by id when the fragment's views are created and clears
 * it on unbind, which fails if called twice.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HarvestLevelFragment_ViewBinding implements Unbinder {
  private HarvestLevelFragment target;

  @UiThread
  public HarvestLevelFragment_ViewBinding(HarvestLevelFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no RecyclerView with this id.
    target.harvestLevelRv = Utils.findRequiredViewAsType(source, R.id.harvest_level_rv, "field 'harvestLevelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.harvestLevelRv = null;
  }
}
