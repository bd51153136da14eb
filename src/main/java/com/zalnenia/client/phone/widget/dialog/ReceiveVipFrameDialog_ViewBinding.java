/*
 * Connects ReceiveVipFrameDialog's fields to views found by id in the given source, throwing if a
 * required id is absent or has the wrong type. It routes confirm button taps through a debouncing
 * listener to onConfirmBtnClicked. unbind may run once: it clears every field and the listener,
 * and any later call throws.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ReceiveVipFrameDialog_ViewBinding implements Unbinder {
  private ReceiveVipFrameDialog target;

  /**
   * Held so unbind can detach the click listener it attached.
   */
  private View confirmButtonView;

  @UiThread
  public ReceiveVipFrameDialog_ViewBinding(final ReceiveVipFrameDialog target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveVipFrameDialog target = this.target;
    // Throws on a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
    target.confirmBtn = null;
    target.timeView = null;
    target.layoutRootView = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
