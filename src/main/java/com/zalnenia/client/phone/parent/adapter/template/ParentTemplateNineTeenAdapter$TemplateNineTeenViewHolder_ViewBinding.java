/*
 * Looks up each of the nine child views of a nineteen-template row by id and stores them in the
 * matching fields of ParentTemplateNineTeenAdapter.TemplateNineTeenViewHolder, then clears those
 * same fields on unbind. Utils.findRequiredViewAsType throws when an id is missing from the layout
 * or the view has another type, so a layout change fails as soon as the holder is built rather
 * than later at bind time. The constructor must run before any holder field is read. unbind may be
 * called only once, because the second call finds the holder reference already null and throws.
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
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateNineTeenAdapter$TemplateNineTeenViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private ParentTemplateNineTeenAdapter.TemplateNineTeenViewHolder holder;

  @UiThread
  public ParentTemplateNineTeenAdapter$TemplateNineTeenViewHolder_ViewBinding(
      ParentTemplateNineTeenAdapter.TemplateNineTeenViewHolder holder, View source) {
    this.holder = holder;

    // The quoted field name is used only in the error message when this lookup fails.
    holder.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    holder.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    holder.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    holder.lineaTitle = Utils.findRequiredViewAsType(source, R.id.linea_title, "field 'lineaTitle'", LinearLayout.class);
    holder.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    holder.labelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateNineTeenAdapter.TemplateNineTeenViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields is what makes any later unbind call fail the check
    // above.
    this.holder = null;

    // Dropping every view reference lets the row's views be collected once the holder is released.
    holder.exposureLinearLayout = null;
    holder.linearContainer = null;
    holder.cardView = null;
    holder.ivCover = null;
    holder.lineaTitle = null;
    holder.ivFlag = null;
    holder.tvTitle = null;
    holder.tvDescribe = null;
    holder.labelType = null;
  }
}
