/*
 * Connects the view fields of ParentTemplateThreeViewHolder to the views of one inflated item
 * layout, and later releases them, through ButterKnife's Unbinder contract. The constructor looks
 * up each id under the source view and writes the view into the holder. unbind clears those same
 * fields and can be called only once per binding instance.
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

public class ParentTemplateThreeAdapter$ParentTemplateThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ParentTemplateThreeAdapter.ParentTemplateThreeViewHolder target;

  @UiThread
  public ParentTemplateThreeAdapter$ParentTemplateThreeViewHolder_ViewBinding(ParentTemplateThreeAdapter.ParentTemplateThreeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or belongs to a view of
    // another class, so the layout must contain all ten ids with these types. The quoted field
    // name only labels that error message.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.mLabelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'mLabelType'", LabelTypeImageView.class);
    target.lineaFilmPopcorn = Utils.findRequiredViewAsType(source, R.id.linea_filmPopcorn, "field 'lineaFilmPopcorn'", LinearLayout.class);
    target.ivFilmPopcorn = Utils.findRequiredViewAsType(source, R.id.ivFilmPopcorn, "field 'ivFilmPopcorn'", ImageView.class);
    target.popcornCount = Utils.findRequiredViewAsType(source, R.id.tvPopcornCount, "field 'popcornCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the holder's fields can still be cleared after this.target has
    // been reset.
    ParentTemplateThreeAdapter.ParentTemplateThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Reset before the fields are nulled, so any later unbind call on this instance hits the
    // IllegalStateException above.
    this.target = null;

    target.exposureLinearLayout = null;
    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.mLabelType = null;
    target.lineaFilmPopcorn = null;
    target.ivFilmPopcorn = null;
    target.popcornCount = null;
  }
}
