/*
 * Connects an IpDeListHintDialog to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up nine required views by id, stores them in the dialog's fields and
 * routes clicks on both buttons to the dialog's onViewClicked. unbind reverses this and may run
 * only once.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class IpDeListHintDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind sets it to null, and a second unbind call detects that.
   */
  private IpDeListHintDialog target;

  /**
   * The button views are kept here as well as in the dialog's fields, so unbind can still detach
   * their listeners after clearing those fields.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public IpDeListHintDialog_ViewBinding(IpDeListHintDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // Each required lookup fails with an exception naming the field when the id is absent from the
    // layout, so a missing view breaks binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // Both buttons share one handler, so the dialog must tell them apart by the view passed in.
    // The debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logoutRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'logoutRootView'", RelativeLayout.class);
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
    target.topCloseImg = Utils.findRequiredViewAsType(source, R.id.top_close_img, "field 'topCloseImg'", ImageView.class);
    target.listLoading = Utils.findRequiredViewAsType(source, R.id.list_loading, "field 'listLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IpDeListHintDialog target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.logoutRootView = null;
    target.btnParentView = null;
    target.topTipImg = null;
    target.topCloseImg = null;
    target.listLoading = null;

    // Removing the listeners drops the anonymous classes' captured reference to the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
