/*
 * Wires the growth-plan grade holder's only list field, mRvContent, to the view with id
 * content_recycler inside the item view passed as source, and unbind sets that field back to null
 * so the holder stops referencing the view.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HomeV4ListAdapter$GrowthPlanEnGradeViewHolder_ViewBinding implements Unbinder {
  private HomeV4ListAdapter.GrowthPlanEnGradeViewHolder target;

  @UiThread
  public HomeV4ListAdapter$GrowthPlanEnGradeViewHolder_ViewBinding(HomeV4ListAdapter.GrowthPlanEnGradeViewHolder target,
      View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeV4ListAdapter.GrowthPlanEnGradeViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding object can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
