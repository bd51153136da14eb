/*
 * Connects Open4GTipDialog's annotated fields and click methods to its inflated layout. The
 * constructor resolves four views by id and keeps the cancel and confirm views. It attaches
 * debounced listeners that call onCancelBtnClicked and onConfirmBtnClicked. unbind detaches those
 * listeners, nulls the fields and may run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class Open4GTipDialog_ViewBinding implements Unbinder {
  private Open4GTipDialog target;

  private View viewCancelBtn;

  private View viewConfirmBtn;

  @UiThread
  public Open4GTipDialog_ViewBinding(Open4GTipDialog target, View source) {
    this.target = target;

    View view;
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    // The quoted text goes into the exception thrown when the id is missing, naming both the field
    // and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    // castView checks the view already found instead of searching again, so the field and the
    // click listener refer to the same object.
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.pickerInfoRootView = Utils.findRequiredViewAsType(source, R.id.picker_info_root_view, "field 'pickerInfoRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Open4GTipDialog target = this.target;
    // After the first unbind, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerTitle = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.pickerInfoRootView = null;

    // Listeners are detached so the buttons stop calling into the released dialog.
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
