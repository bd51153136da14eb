/*
 * Fills PermissionAlertDialog's seven bound view fields from the inflated layout when
 * ButterKnife.bind runs, and nulls them in unbind. It installs no click listeners; the dialog's
 * initListener wires its buttons itself.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PermissionAlertDialog_ViewBinding implements Unbinder {
  private PermissionAlertDialog target;

  @UiThread
  public PermissionAlertDialog_ViewBinding(PermissionAlertDialog target, View source) {
    this.target = target;

    // Fetched untyped because the field is declared as a plain View. The other fields go through
    // findRequiredViewAsType, which throws on a missing id or a wrong class.
    target.dialogPermissionAlertLayout = Utils.findRequiredView(source, R.id.dialogPermissionAlertLayout, "field 'dialogPermissionAlertLayout'");
    target.dialogContextText = Utils.findRequiredViewAsType(source, R.id.dialogContextText, "field 'dialogContextText'", AppCompatTextView.class);
    target.dialogButton = Utils.findRequiredViewAsType(source, R.id.dialogButton, "field 'dialogButton'", LinearLayout.class);
    target.dialogButtonText = Utils.findRequiredViewAsType(source, R.id.dialogButtonText, "field 'dialogButtonText'", AppCompatTextView.class);
    target.dialogButton2 = Utils.findRequiredViewAsType(source, R.id.dialogButton2, "field 'dialogButton2'", LinearLayout.class);
    target.dialogButtonText2 = Utils.findRequiredViewAsType(source, R.id.dialogButtonText2, "field 'dialogButtonText2'", AppCompatTextView.class);
    target.dialogCheckButton = Utils.findRequiredViewAsType(source, R.id.dialogCheckButton, "field 'dialogCheckButton'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionAlertDialog target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here; the listeners set by initListener stay on the button views.
    target.dialogPermissionAlertLayout = null;
    target.dialogContextText = null;
    target.dialogButton = null;
    target.dialogButtonText = null;
    target.dialogButton2 = null;
    target.dialogButtonText2 = null;
    target.dialogCheckButton = null;
  }
}
