/*
 * Binds the six view fields of ParentTemplateFourAdapter's ranking view holder to views found by
 * id in an item layout, and clears them on unbind. ButterKnife.bind in that holder's constructor
 * creates this binding, so all six fields are set before the constructor reads their layout
 * params.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateFourAdapter$ParentTemplateTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind nulls it first, so a repeated unbind throws instead of clearing the
   * fields twice.
   */
  private ParentTemplateFourAdapter.ParentTemplateTwoViewHolder target;

  @UiThread
  public ParentTemplateFourAdapter$ParentTemplateTwoViewHolder_ViewBinding(
      ParentTemplateFourAdapter.ParentTemplateTwoViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here with a message naming the quoted field.
    // A layout lacking ranking_img or tvPosition therefore breaks holder creation.
    target.exposureFrameLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureFrameLayout'", ExposureFrameLayout.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.rankingImg = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'rankingImg'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateFourAdapter.ParentTemplateTwoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureFrameLayout = null;
    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.rankingImg = null;
    target.tvPosition = null;
  }
}
