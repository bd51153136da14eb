/*
 * Fills an EntryTestViewHolder's card, cover image and level text fields from its inflated view,
 * then clears them on unbind so the holder stops pointing at those views. Each lookup is required,
 * so a missing id or a view of another class throws in the constructor.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExpandGrowthPlanHeadAdapter$EntryTestViewHolder_ViewBinding implements Unbinder {
  private ExpandGrowthPlanHeadAdapter.EntryTestViewHolder target;

  @UiThread
  public ExpandGrowthPlanHeadAdapter$EntryTestViewHolder_ViewBinding(
      ExpandGrowthPlanHeadAdapter.EntryTestViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_EntryTest, "field 'cardView'", CardView.class);
    target.ivEntryTestCover = Utils.findRequiredViewAsType(source, R.id.ivEntryTestCover, "field 'ivEntryTestCover'", ImageLoadView.class);
    target.mLevelAndPhase = Utils.findRequiredViewAsType(source, R.id.tvLevelAndPhase, "field 'mLevelAndPhase'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGrowthPlanHeadAdapter.EntryTestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above instead of running
    // twice.
    this.target = null;

    target.cardView = null;
    target.ivEntryTestCover = null;
    target.mLevelAndPhase = null;
  }
}
