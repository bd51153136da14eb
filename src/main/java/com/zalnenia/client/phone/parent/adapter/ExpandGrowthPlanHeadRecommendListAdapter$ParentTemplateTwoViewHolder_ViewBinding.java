/*
 * Binds the five views of a recommendation list holder by id into its annotated fields with
 * ButterKnife, failing when any of them is absent or of another type. unbind clears the fields and
 * may run once; a second call throws.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ExpandGrowthPlanHeadRecommendListAdapter$ParentTemplateTwoViewHolder_ViewBinding implements Unbinder {
  private ExpandGrowthPlanHeadRecommendListAdapter.ParentTemplateTwoViewHolder target;

  @UiThread
  public ExpandGrowthPlanHeadRecommendListAdapter$ParentTemplateTwoViewHolder_ViewBinding(
      ExpandGrowthPlanHeadRecommendListAdapter.ParentTemplateTwoViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field so a missing or mistyped view fails with a message that
    // identifies it.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.ivLabel, "field 'mLabelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGrowthPlanHeadRecommendListAdapter.ParentTemplateTwoViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.mLabelType = null;
  }
}
