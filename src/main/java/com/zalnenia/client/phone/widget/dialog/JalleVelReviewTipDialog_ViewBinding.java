/*
 * Connects the review dialog's five view fields to the inflated layout and routes clicks on both
 * buttons to onClickAction. It passes the clicked view so the dialog can tell the buttons apart by
 * id. unbind clears the fields and detaches both listeners, and may run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class JalleVelReviewTipDialog_ViewBinding implements Unbinder {
  private JalleVelReviewTipDialog target;

  /**
   * Both button views are kept so unbind can detach their listeners after the target fields are
   * cleared.
   */
  private View viewConfirmBtn;

  private View viewCancelBtn;

  @UiThread
  public JalleVelReviewTipDialog_ViewBinding(final JalleVelReviewTipDialog target, View source) {
    this.target = target;

    View view;
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    // findRequiredView plus castView is used where one view is both a field and a click source;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    viewConfirmBtn = view;
    // Debounced, so a second quick tap on either button before the main thread's next pass is
    // dropped and onClickAction runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelReviewTipDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.layoutRootView = null;
    target.cancelBtn = null;
    target.btnLine = null;

    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
