/*
 * Connects the views of CommonAlertFrameDialog's layout to its fields and click methods, and
 * undoes that in unbind. The constructor looks up each id in the inflated source view and fails at
 * once if one is missing or of the wrong type. The three clickable views are kept so that unbind
 * can clear their listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.zalnenia.client.phone.widget.dialog;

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

public class CommonAlertFrameDialog_ViewBinding implements Unbinder {
  private CommonAlertFrameDialog target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View cancelBtnClickView;

  private View confirmBtnClickView;

  private View closeBtnClickView;

  @UiThread
  public CommonAlertFrameDialog_ViewBinding(CommonAlertFrameDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnClickView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself after the current
    // click is handled, so a quick double tap reaches onCancelBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.logoutRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'logoutRootView'", RelativeLayout.class);
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_close_img, "field 'topCloseImg' and method 'onCloseBtnClicked'");
    target.topCloseImg = Utils.castView(view, R.id.top_close_img, "field 'topCloseImg'", ImageView.class);
    closeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAlertFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call throw instead of clearing twice.
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.logoutRootView = null;
    target.btnParentView = null;
    target.topTipImg = null;
    target.topCloseImg = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // dialog reachable.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
    closeBtnClickView.setOnClickListener(null);
    closeBtnClickView = null;
  }
}
