/*
 * Binds the seven view fields of the English-grade view holder to views found by id in an item
 * layout, and clears them again on unbind. ButterKnife.bind in the holder's constructor creates an
 * instance of this class, so the holder's fields are filled before that constructor goes on to
 * resize them. The binding keeps its target until unbind runs, which may happen only once.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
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

public class ParentTemplateEnglishGradeAdapter$ParentTemplateEnglishGradeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null, which is how a second unbind is detected.
   */
  private ParentTemplateEnglishGradeAdapter.ParentTemplateEnglishGradeViewHolder target;

  @UiThread
  public ParentTemplateEnglishGradeAdapter$ParentTemplateEnglishGradeViewHolder_ViewBinding(
      ParentTemplateEnglishGradeAdapter.ParentTemplateEnglishGradeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that message. A layout missing any of these ids
    // therefore breaks holder creation.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.labelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateEnglishGradeAdapter.ParentTemplateEnglishGradeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureLinearLayout = null;
    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.labelType = null;
  }
}
