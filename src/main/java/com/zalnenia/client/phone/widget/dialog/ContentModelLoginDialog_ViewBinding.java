/*
 * Binds the five views of the ContentModelLoginDialog layout into the dialog's fields. Taps on the
 * confirm and cancel buttons both go to onClickAction with the tapped view. unbind nulls those
 * fields, then removes the two click listeners and drops the views kept for them.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnenia.client.phone.R;

public class ContentModelLoginDialog_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null means the bindings are already released.
   */
  private ContentModelLoginDialog target;

  /**
   * Kept because unbind nulls the dialog's button fields before detaching their listeners.
   */
  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public ContentModelLoginDialog_ViewBinding(ContentModelLoginDialog target, View source) {
    this.target = target;

    View view;
    target.descView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    // Throws at bind time if the id is missing, naming both the field and the method that depend
    // on it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = butterknife.internal.Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // The debouncing listener ignores a tap that arrives while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = butterknife.internal.Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.btnLine = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", RelativeLayout.class);
    target.layoutRootView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentModelLoginDialog target = this.target;
    // A repeated unbind fails here instead of reaching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.btnLine = null;
    target.layoutRootView = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
