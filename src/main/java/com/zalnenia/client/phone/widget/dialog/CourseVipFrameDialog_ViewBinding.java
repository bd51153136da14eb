/*
 * Connects CourseVipFrameDialog's view fields to the views in an inflated layout and routes clicks
 * on both buttons to its onClickAction. The constructor looks up each id and fails if a view is
 * missing or of the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners and clear every field.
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

public class CourseVipFrameDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null target marks the bindings as already released.
   */
  private CourseVipFrameDialog target;

  private View confirmBtnClickView;

  private View cancelBtnClickView;

  @UiThread
  public CourseVipFrameDialog_ViewBinding(final CourseVipFrameDialog target, View source) {
    this.target = target;

    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onClickAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnClickView = view;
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
    CourseVipFrameDialog target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.btnLine = null;
    target.layoutRootView = null;
    target.topTipImg = null;

    // Detaching the listeners stops later clicks from reaching a target whose view fields are now
    // null.
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
  }
}
