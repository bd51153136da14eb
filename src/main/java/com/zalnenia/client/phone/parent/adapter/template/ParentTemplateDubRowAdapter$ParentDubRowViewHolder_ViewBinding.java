/*
 * Attaches the dub row view holder's six view fields to the views with matching ids in an inflated
 * item, and later detaches them. The constructor looks up each view with findRequiredViewAsType,
 * which throws when an id is missing or the view has another type. unbind may run only once per
 * binding: a second call finds target already null and throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureRelativeLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentTemplateDubRowAdapter$ParentDubRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder only until unbind; null afterwards marks the binding as cleared.
   */
  private ParentTemplateDubRowAdapter.ParentDubRowViewHolder target;

  @UiThread
  public ParentTemplateDubRowAdapter$ParentDubRowViewHolder_ViewBinding(
      ParentTemplateDubRowAdapter.ParentDubRowViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a failure reports which field could not be filled.
    target.exposureRelativeLayout = Utils.findRequiredViewAsType(source, R.id.exposureRoot, "field 'exposureRelativeLayout'",
        ExposureRelativeLayout.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.mIvDubFlag = Utils.findRequiredViewAsType(source, R.id.ivDubFlag, "field 'mIvDubFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTemplateDubRowAdapter.ParentDubRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind stops at the check above.
    this.target = null;

    target.exposureRelativeLayout = null;
    target.linearContainer = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.mIvDubFlag = null;
  }
}
