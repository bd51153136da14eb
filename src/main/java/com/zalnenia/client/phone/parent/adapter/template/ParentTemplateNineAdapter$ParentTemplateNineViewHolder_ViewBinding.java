/*
 * Looks up each view the row holder needs in the inflated row view and stores it in the holder's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once, so
 * a missing or wrongly typed view fails when the holder is built rather than later during binding.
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

public class ParentTemplateNineAdapter$ParentTemplateNineViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so a second unbind can be
   * detected.
   */
  private ParentTemplateNineAdapter.ParentTemplateNineViewHolder target;

  @UiThread
  public ParentTemplateNineAdapter$ParentTemplateNineViewHolder_ViewBinding(
      ParentTemplateNineAdapter.ParentTemplateNineViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the given class; the quoted field
    // name is used in the error message when it is not.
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
    ParentTemplateNineAdapter.ParentTemplateNineViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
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
