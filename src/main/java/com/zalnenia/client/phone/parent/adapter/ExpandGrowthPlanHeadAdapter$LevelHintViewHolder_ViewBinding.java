/*
 * Wires a LevelHintViewHolder to its hint container, title, description and icon views, and clears
 * those fields on unbind. Every view is required, so the layout must define all four ids with
 * matching classes or construction throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ExpandGrowthPlanHeadAdapter$LevelHintViewHolder_ViewBinding implements Unbinder {
  private ExpandGrowthPlanHeadAdapter.LevelHintViewHolder target;

  @UiThread
  public ExpandGrowthPlanHeadAdapter$LevelHintViewHolder_ViewBinding(
      ExpandGrowthPlanHeadAdapter.LevelHintViewHolder target, View source) {
    this.target = target;

    target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_hint_container, "field 'relateContainer'", RelativeLayout.class);
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.level_title, "field 'leftTitle'", TextView.class);
    // The adapter attaches its click listener to this description view, so it has to be bound
    // before any bind pass.
    target.tightDescribe = Utils.findRequiredViewAsType(source, R.id.level_describe, "field 'tightDescribe'", TextView.class);
    target.iconHint = Utils.findRequiredViewAsType(source, R.id.icon_level_hint, "field 'iconHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGrowthPlanHeadAdapter.LevelHintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, the binding cannot be reused, and a second unbind throws.
    this.target = null;

    target.relateContainer = null;
    target.leftTitle = null;
    target.tightDescribe = null;
    target.iconHint = null;
  }
}
