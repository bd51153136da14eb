/*
 * Connects the success dialog's view fields to views in its inflated layout and later releases
 * them. The constructor looks each id up under the given root, checks its type and stores it on
 * the target. unbind nulls the same fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PhoneModifySuccessFrameDialog_ViewBinding implements Unbinder {
  private PhoneModifySuccessFrameDialog target;

  @UiThread
  public PhoneModifySuccessFrameDialog_ViewBinding(PhoneModifySuccessFrameDialog target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.alertTopView = Utils.findRequiredViewAsType(source, R.id.alert_top_view, "field 'alertTopView'", ImageView.class);
    target.alertTipId = Utils.findRequiredViewAsType(source, R.id.alert_tip_id, "field 'alertTipId'", TextView.class);
    target.alertRootView = Utils.findRequiredViewAsType(source, R.id.alert_root_view, "field 'alertRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneModifySuccessFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTopView = null;
    target.alertTipId = null;
    target.alertRootView = null;
  }
}
