/*
 * Binds the phone login dialog's twelve views from a source hierarchy and attaches debounced click
 * listeners for its send and dismiss buttons. The constructor fills the dialog's fields and
 * connects the send button to getCode and the dismiss button to onViewClicked. unbind reverses
 * this once: it clears the target, nulls every bound field and detaches both listeners.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MyEditText;

public class PhoneLoginFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and the null value marks the binding as already cleared.
   */
  private PhoneLoginFrameDialog target;

  /**
   * Only the two clickable views are kept, because they need their listeners removed in unbind.
   */
  private View sendBtnView;

  private View dismissBtnView;

  /**
   * Each required lookup fails if its id is missing from source, and the quoted text names the
   * field, and any method, used in that error.
   */
  @UiThread
  public PhoneLoginFrameDialog_ViewBinding(final PhoneLoginFrameDialog target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.phoneLoginTopView = Utils.findRequiredViewAsType(source, R.id.phone_login_top_view, "field 'phoneLoginTopView'", ImageView.class);
    target.phoneLoginViewRootView = Utils.findRequiredViewAsType(source, R.id.phone_login_view_root_view, "field 'phoneLoginViewRootView'", RelativeLayout.class);
    target.sendCodeLayout = Utils.findRequiredViewAsType(source, R.id.send_code_layout, "field 'sendCodeLayout'", LinearLayout.class);
    target.phoneLoginTopTitleId = Utils.findRequiredViewAsType(source, R.id.phone_login_top_title_id, "field 'phoneLoginTopTitleId'", TextView.class);
    target.phoneLoginTopTipTitleId = Utils.findRequiredViewAsType(source, R.id.phone_login_top_tip_title_id, "field 'phoneLoginTopTipTitleId'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'getCode'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    // The listener calls getCode on the captured final target, so clicks still reach the dialog
    // through this reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", MyEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", MyEditText.class);
    target.sendCodeLayoutMiddleLine = Utils.findRequiredViewAsType(source, R.id.send_code_layout_middle_line, "field 'sendCodeLayoutMiddleLine'", ImageView.class);
    target.phoneNumRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_num_recycler_view, "field 'phoneNumRecyclerView'", RecyclerView.class);
    // The dismiss view is wired to onViewClicked, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dismissBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws, because the target was already cleared by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's view fields are nulled so it holds no references to the released view tree.
    target.rootLayout = null;
    target.phoneLoginTopView = null;
    target.phoneLoginViewRootView = null;
    target.sendCodeLayout = null;
    target.phoneLoginTopTitleId = null;
    target.phoneLoginTopTipTitleId = null;
    target.sendBtn = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.sendCodeLayoutMiddleLine = null;
    target.phoneNumRecyclerView = null;
    target.dialogDismissBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the dialog.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    dismissBtnView.setOnClickListener(null);
    dismissBtnView = null;
  }
}
