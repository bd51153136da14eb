/*
 * Binds each view field of a TempOneAdapter row holder to the view with the matching id under a
 * root view, and clears those fields again on unbind. The constructor does every lookup at once
 * and keeps the holder, so that unbind can null the same nine fields later. A binding can be
 * cleared only once.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class TempOneAdapter$TemplateOneViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks this binding as spent.
   */
  private TempOneAdapter.TemplateOneViewHolder target;

  @UiThread
  public TempOneAdapter$TemplateOneViewHolder_ViewBinding(TempOneAdapter.TemplateOneViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.exposureLinearLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureLinearLayout'", ExposureLinearLayout.class);
    target.lineaTop = Utils.findRequiredViewAsType(source, R.id.linea_top, "field 'lineaTop'", LinearLayout.class);
    // bgIpHead is looked up without a type check because the field is a plain View.
    target.bgIpHead = Utils.findRequiredView(source, R.id.bgIpHead, "field 'bgIpHead'");
    target.ivIpHead = Utils.findRequiredViewAsType(source, R.id.ivIpHead, "field 'ivIpHead'", ImageLoadView.class);
    target.tvIpName = Utils.findRequiredViewAsType(source, R.id.tvIpName, "field 'tvIpName'", TextView.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_parent, "field 'cardView'", CardView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempOneAdapter.TemplateOneViewHolder target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exposureLinearLayout = null;
    target.lineaTop = null;
    target.bgIpHead = null;
    target.ivIpHead = null;
    target.tvIpName = null;
    target.linearContainer = null;
    target.cardView = null;
    target.ivCover = null;
    target.tvTitle = null;
  }
}
