/*
 * Binds each view field of a TemplateFourAdapter row holder to the view with the matching id under
 * a root view, and clears those fields on unbind. The constructor does all nine lookups together
 * and keeps the holder, so that unbind can null the same fields later. A binding can be cleared
 * only once, and a second unbind call throws.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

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

public class TemplateFourAdapter$TemplateFourViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind.
   */
  private TemplateFourAdapter.TemplateFourViewHolder target;

  @UiThread
  public TemplateFourAdapter$TemplateFourViewHolder_ViewBinding(TemplateFourAdapter.TemplateFourViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.linea_title, "field 'lineaTitle'", LinearLayout.class);
    // The flag is bound as a plain ImageView, while the cover uses ImageLoadView.
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    // The label view is bound as LabelTypeImageView so that the adapter can pass it to
    // LabelTypeUtil.
    target.labelType = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelType'", LabelTypeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateFourAdapter.TemplateFourViewHolder target = this.target;
    // unbind throws here on a repeated call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureLinearLayout = null;
    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.lineaTitle = null;
    target.ivFlag = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.labelType = null;
  }
}
