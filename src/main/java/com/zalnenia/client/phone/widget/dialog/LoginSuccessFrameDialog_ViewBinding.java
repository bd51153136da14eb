/*
 * Binds a LoginSuccessFrameDialog to its inflated view. Eight of the dialog's fields are looked up
 * by id, and the share, applets and close views get click listeners that call share, applets and
 * onViewClicked. Those three views are remembered so unbind can clear their listeners after
 * nulling the fields. unbind throws if it is called a second time.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LoginSuccessFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginSuccessFrameDialog target;

  /**
   * Views that carry listeners, held only so unbind can detach them.
   */
  private View shareClick;
  private View appletsClick;
  private View dismissClick;

  @UiThread
  public LoginSuccessFrameDialog_ViewBinding(final LoginSuccessFrameDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw an exception naming the quoted
    // field.
    target.loginSuccessViewRootView = Utils.findRequiredViewAsType(source, R.id.login_success_view_root_view, "field 'loginSuccessViewRootView'", RelativeLayout.class);
    target.loginSuccessTopId = Utils.findRequiredViewAsType(source, R.id.login_success_top_id, "field 'loginSuccessTopId'", TextView.class);
    target.loginSuccessTopTipId = Utils.findRequiredViewAsType(source, R.id.login_success_top_tip_id, "field 'loginSuccessTopTipId'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wx_share_btn, "field 'wxShareBtn' and method 'share'");
    target.wxShareBtn = Utils.castView(view, R.id.wx_share_btn, "field 'wxShareBtn'", TextView.class);
    shareClick = view;
    // The debouncing listener forwards clicks to the dialog's share method. The two listeners
    // below follow the same pattern for applets and onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_applets_btn, "field 'loginAppletsBtn' and method 'applets'");
    target.loginAppletsBtn = Utils.castView(view, R.id.login_applets_btn, "field 'loginAppletsBtn'", TextView.class);
    appletsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applets();
      }
    });
    target.loginSuccessBtnView = Utils.findRequiredViewAsType(source, R.id.login_success_btn_view, "field 'loginSuccessBtnView'", LinearLayout.class);
    target.loginSuccessContentView = Utils.findRequiredViewAsType(source, R.id.login_success_content_view, "field 'loginSuccessContentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dismissClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSuccessFrameDialog target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the dialog's hold on the view tree.
    target.loginSuccessViewRootView = null;
    target.loginSuccessTopId = null;
    target.loginSuccessTopTipId = null;
    target.wxShareBtn = null;
    target.loginAppletsBtn = null;
    target.loginSuccessBtnView = null;
    target.loginSuccessContentView = null;
    target.dialogDismissBtn = null;

    // Removing each listener drops its captured reference to the dialog.
    shareClick.setOnClickListener(null);
    shareClick = null;
    appletsClick.setOnClickListener(null);
    appletsClick = null;
    dismissClick.setOnClickListener(null);
    dismissClick = null;
  }
}
