/*
 * Assigns HarvestWeeksFragment's list field from the view with id weeks_rv and clears that field
 * again on unbind.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HarvestWeeksFragment_ViewBinding implements Unbinder {
  private HarvestWeeksFragment target;

  @UiThread
  public HarvestWeeksFragment_ViewBinding(HarvestWeeksFragment target, View source) {
    this.target = target;

    target.weeksRv = Utils.findRequiredViewAsType(source, R.id.weeks_rv, "field 'weeksRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestWeeksFragment target = this.target;
    // unbind may run only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weeksRv = null;
  }
}
