/*
 * Binds the charge dialog's views by id and wires its confirm and login buttons to onViewClicked
 * and onLogin through debouncing click listeners. The two clickable views are also held here, so
 * that unbind can remove their listeners as well as null every field it set on the dialog. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayChargeFrameDialog_ViewBinding implements Unbinder {
  private PlayChargeFrameDialog target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View confirmBtnView;

  private View loginBtnView;

  @UiThread
  public PlayChargeFrameDialog_ViewBinding(final PlayChargeFrameDialog target, View source) {
    this.target = target;

    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    View view;
    // Found first as a plain View so the same reference can receive the listener and be stored,
    // then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // The debouncing listener drops taps that arrive before clicks are enabled again, which limits
    // repeated calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.loginVipImg = Utils.findRequiredViewAsType(source, R.id.login_vip_img, "field 'loginVipImg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLogin'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLogin();
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayChargeFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.loginVipImg = null;
    target.loginBtn = null;
    target.layoutRootView = null;

    // Removing the listeners means the views no longer hold references back to the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
