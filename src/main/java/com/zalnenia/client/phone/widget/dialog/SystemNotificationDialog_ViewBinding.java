/*
 * Connects SystemNotificationDialog's annotated fields and its click method to the views of a
 * given layout. The constructor looks up each view by id and throws an exception naming the field
 * if a view is missing or has the wrong type. It also attaches click listeners on the two buttons
 * that forward to onClickAction. unbind reverses this by clearing the dialog's fields and the
 * listeners, and it can run only once.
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

public class SystemNotificationDialog_ViewBinding implements Unbinder {
  private SystemNotificationDialog target;

  /**
   * Kept so that unbind can still remove the click listener after it has cleared the dialog's own
   * field.
   */
  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public SystemNotificationDialog_ViewBinding(final SystemNotificationDialog target, View source) {
    this.target = target;

    View view;
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not run
    // onClickAction and its dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationDialog target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.descView = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.btnLine = null;
    target.layoutRootView = null;
    target.topTipImg = null;
    // Removing the listeners drops the anonymous listeners' references to the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
