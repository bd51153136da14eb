/*
 * Connects SubtitleNeedVipDialog's annotated view fields to views in its inflated layout. It sends
 * clicks on the confirm and cancel buttons to onClickAction, and unbind undoes both. The
 * constructor runs when ButterKnife.bind is called with the dialog and its root view, and it must
 * run on the UI thread.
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

public class SubtitleNeedVipDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SubtitleNeedVipDialog target;

  private View confirmBtnView;
  private View cancelBtnView;

  @UiThread
  public SubtitleNeedVipDialog_ViewBinding(SubtitleNeedVipDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the given field description, if the id is missing from
    // the layout or the view has a different type.
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    // Kept so that unbind can remove the click listener later.
    confirmBtnView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run onClickAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAction(clicked);
      }
    });
    target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubtitleNeedVipDialog target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.btnLine = null;
    target.layoutRootView = null;
    target.topTipImg = null;

    // Removes the click listeners, so clicks after unbind no longer reach the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
