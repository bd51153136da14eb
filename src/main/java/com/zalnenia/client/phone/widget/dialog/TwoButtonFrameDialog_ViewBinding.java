/*
 * Connects the dialog's layout to its fields. The constructor looks up each view by id, stores it
 * on the target, and gives the confirm and cancel buttons debounced click listeners that both call
 * onClickAction. unbind reverses this. A missing view, or one of the wrong type, makes the lookup
 * throw with a message naming the field.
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

public class TwoButtonFrameDialog_ViewBinding implements Unbinder {
  private TwoButtonFrameDialog target;

  /**
   * Keeps the confirm button so unbind can remove its click listener.
   */
  private View view2131362939;

  /**
   * Keeps the cancel button for the same purpose in unbind.
   */
  private View view2131362430;

  @UiThread
  public TwoButtonFrameDialog_ViewBinding(final TwoButtonFrameDialog target, View source) {
    this.target = target;

    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131362939 = view;
    // The debouncing listener ignores quick repeat taps, so one tap does not run onClickAction and
    // dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131362430 = view;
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
    TwoButtonFrameDialog target = this.target;
    // unbind may run only once: target is cleared below, so a second call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.layoutRootView = null;
    target.cancelBtn = null;
    target.btnLine = null;

    // Removing the listeners drops the buttons' references to the dialog after its fields are
    // cleared.
    view2131362939.setOnClickListener(null);
    view2131362939 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
  }
}
