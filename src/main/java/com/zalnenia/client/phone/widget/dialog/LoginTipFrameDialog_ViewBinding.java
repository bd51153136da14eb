/*
 * Binds the login tip dialog's views from a source view hierarchy and routes clicks on its cancel,
 * confirm and dismiss views to the dialog's handlers. The constructor fills the dialog's fields
 * and attaches the listeners. unbind later nulls those fields and detaches the listeners, and it
 * may run only once per binding.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LoginTipFrameDialog_ViewBinding implements Unbinder {
  /**
   * Bound dialog; set to null by unbind, so a null value here marks the binding as already
   * cleared.
   */
  private LoginTipFrameDialog target;

  /**
   * Clickable views are kept here as plain View references so that unbind can remove their
   * listeners after the dialog's own fields are nulled.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  private View dismissBtnView;

  /**
   * Each required lookup fails if its id is missing from source; the quoted text names the field
   * and method for that error. The listeners are debounced, so rapid repeat clicks are dropped.
   */
  @UiThread
  public LoginTipFrameDialog_ViewBinding(final LoginTipFrameDialog target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", RelativeLayout.class);
    // The dismiss view's clicks go to onViewClicked, not to a method named after the dismiss
    // button.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dismissBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  /**
   * Calling this a second time throws, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginTipFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.dialogDismissBtn = null;
    target.layoutRootView = null;

    // Listeners are removed so the views no longer call into the released dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    dismissBtnView.setOnClickListener(null);
    dismissBtnView = null;
  }
}
