/*
 * Connects WxBindPhoneFrameDialog's view fields to views found in an inflated layout, and routes
 * clicks on the send and dismiss buttons to getCode and onViewClicked. The constructor looks up
 * each view by id and fails if a required view is missing or has the wrong type. unbind nulls
 * every field and detaches both click listeners, and it may run only once.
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

public class WxBindPhoneFrameDialog_ViewBinding implements Unbinder {
  private WxBindPhoneFrameDialog target;

  /**
   * The clicked views are kept here so unbind can still detach their listeners after the target's
   * fields have been cleared.
   */
  private View sendBtnView;

  private View dismissBtnView;

  @UiThread
  public WxBindPhoneFrameDialog_ViewBinding(WxBindPhoneFrameDialog target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.phoneLoginTopView = Utils.findRequiredViewAsType(source, R.id.phone_login_top_view, "field 'phoneLoginTopView'", ImageView.class);
    target.phoneLoginViewRootView = Utils.findRequiredViewAsType(source, R.id.phone_login_view_root_view, "field 'phoneLoginViewRootView'", RelativeLayout.class);
    target.sendCodeLayout = Utils.findRequiredViewAsType(source, R.id.send_code_layout, "field 'sendCodeLayout'", LinearLayout.class);
    target.phoneLoginTopTitleId = Utils.findRequiredViewAsType(source, R.id.phone_login_top_title_id, "field 'phoneLoginTopTitleId'", TextView.class);
    target.phoneLoginTopTipTitleId = Utils.findRequiredViewAsType(source, R.id.phone_login_top_tip_title_id, "field 'phoneLoginTopTipTitleId'", TextView.class);
    // The message names both the field and the method, so a missing view is reported against both
    // uses.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'getCode'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    sendBtnView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", MyEditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", MyEditText.class);
    target.sendCodeLayoutMiddleLine = Utils.findRequiredViewAsType(source, R.id.send_code_layout_middle_line, "field 'sendCodeLayoutMiddleLine'", ImageView.class);
    target.phoneNumRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_num_recycler_view, "field 'phoneNumRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dismissBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindPhoneFrameDialog target = this.target;
    // A second call throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the saved views, since the target's button fields are already
    // null at this point.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    dismissBtnView.setOnClickListener(null);
    dismissBtnView = null;
  }
}
