/*
 * Binds NetFrameDialog's view fields to views in the inflated layout. It wires the cancel button's
 * click and the confirm button's touch to the dialog's handler methods. The constructor fills the
 * fields from the source view, and unbind clears them and detaches both listeners; unbind may run
 * only once per binding.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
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

public class NetFrameDialog_ViewBinding implements Unbinder {
  private NetFrameDialog target;

  /**
   * Kept so unbind can remove the cancel button's click listener.
   */
  private View view2131362430;

  /**
   * Kept so unbind can remove the confirm button's touch listener.
   */
  private View view2131362939;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with an exception
   * that names the field.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public NetFrameDialog_ViewBinding(final NetFrameDialog target, View source) {
    this.target = target;

    View view;
    target.logoutTipId = Utils.findRequiredViewAsType(source, R.id.logout_tip_id, "field 'logoutTipId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131362430 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick burst calls onCancelBtnClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onTouch'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131362939 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The dialog's return value decides whether the touch is consumed; it returns true, so the
        // button gets no click events.
        return target.onTouch(v, event);
      }
    });
    target.tipTitle = Utils.findRequiredViewAsType(source, R.id.tip_title, "field 'tipTitle'", TextView.class);
    target.logoutRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'logoutRootView'", RelativeLayout.class);
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetFrameDialog target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutTipId = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.tipTitle = null;
    target.logoutRootView = null;
    target.btnParentView = null;
    target.topTipImg = null;

    view2131362430.setOnClickListener(null);
    view2131362430 = null;
    view2131362939.setOnTouchListener(null);
    view2131362939 = null;
  }
}
