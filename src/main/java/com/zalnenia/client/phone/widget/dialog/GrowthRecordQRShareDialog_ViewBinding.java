/*
 * Binds the four views of GrowthRecordQRShareDialog from its inflated layout into the dialog's
 * fields, and nulls them on unbind. Each lookup needs the id to exist under the root with the
 * expected type. A second unbind call throws.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class GrowthRecordQRShareDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as spent.
   */
  private GrowthRecordQRShareDialog target;

  @UiThread
  public GrowthRecordQRShareDialog_ViewBinding(GrowthRecordQRShareDialog target, View source) {
    this.target = target;

    // ButterKnife throws, naming the quoted field, if the id is missing or the view type differs.
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qrLayout, "field 'qrLayout'", FrameLayout.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qrImg, "field 'qrImg'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordQRShareDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrLayout = null;
    target.qrImg = null;
    target.tipText = null;
    target.backBtn = null;
  }
}
