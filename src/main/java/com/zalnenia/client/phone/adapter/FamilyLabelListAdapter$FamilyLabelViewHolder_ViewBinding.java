/*
 * Connects the label row's holder to its single text view by id and clears that field on unbind.
 * target is nulled first, so unbinding twice throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FamilyLabelListAdapter$FamilyLabelViewHolder_ViewBinding implements Unbinder {
  private FamilyLabelListAdapter.FamilyLabelViewHolder target;

  @UiThread
  public FamilyLabelListAdapter$FamilyLabelViewHolder_ViewBinding(
      FamilyLabelListAdapter.FamilyLabelViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tabItem = Utils.findRequiredViewAsType(source, R.id.family_tab_item, "field 'tabItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyLabelListAdapter.FamilyLabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabItem = null;
  }
}
