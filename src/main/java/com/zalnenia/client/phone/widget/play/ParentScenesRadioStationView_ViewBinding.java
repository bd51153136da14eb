/*
 * Binds the two child views of a ParentScenesRadioStationView, its title text and its plate list,
 * into the view's fields, and nulls them again on unbind. The one-argument constructor searches
 * the target view itself; each lookup throws if the id is missing or the found view has another
 * type.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public class ParentScenesRadioStationView_ViewBinding implements Unbinder {
  private ParentScenesRadioStationView target;

  @UiThread
  public ParentScenesRadioStationView_ViewBinding(ParentScenesRadioStationView target) {
    this(target, target);
  }

  @UiThread
  public ParentScenesRadioStationView_ViewBinding(ParentScenesRadioStationView target, View source) {
    this.target = target;

    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentScenesRadioStationView target = this.target;
    // A second unbind call fails here, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTitle = null;
    target.rvList = null;
  }
}
