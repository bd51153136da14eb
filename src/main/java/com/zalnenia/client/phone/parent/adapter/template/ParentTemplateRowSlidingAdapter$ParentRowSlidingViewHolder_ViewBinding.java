/*
 * Binds the views of one sliding-row item holder. The constructor finds each required view in the
 * inflated item by its resource id and stores it, cast to the declared type, in the matching
 * holder field; unbind sets those fields back to null. Utils.findRequiredViewAsType throws if a
 * view is missing or has another type, so these ids and types must match the item layout and the
 * holder's @BindView fields.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;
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

/**
 * Holds the bound holder until unbind; null here means the bindings were already cleared.
 */
public class ParentTemplateRowSlidingAdapter$ParentRowSlidingViewHolder_ViewBinding implements Unbinder {
  private ParentTemplateRowSlidingAdapter.ParentRowSlidingViewHolder target;

  @UiThread
  public ParentTemplateRowSlidingAdapter$ParentRowSlidingViewHolder_ViewBinding(
      ParentTemplateRowSlidingAdapter.ParentRowSlidingViewHolder target, View source) {
    this.target = target;

    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.labelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelType'", LabelTypeImageView.class);
    target.mIvBottomPlayFlag = Utils.findRequiredViewAsType(source, R.id.ivBottomFlag, "field 'mIvBottomPlayFlag'", ImageView.class);
    // Stored as a plain View, so no type cast is checked for the layer view.
    target.mLayerView = Utils.findRequiredView(source, R.id.layer_view, "field 'mLayerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateRowSlidingAdapter.ParentRowSlidingViewHolder target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.labelType = null;
    target.mIvBottomPlayFlag = null;
    target.mLayerView = null;
  }
}
