/*
 * Connects the six view fields of SubtitleNeedLoginDialog to the inflated layout and wires both
 * buttons to its onClickAction. It keeps the two button views so that unbind can detach their
 * click listeners.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SubtitleNeedLoginDialog_ViewBinding implements Unbinder {
  private SubtitleNeedLoginDialog target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor; cancelBtnView serves
   * the same purpose.
   */
  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public SubtitleNeedLoginDialog_ViewBinding(final SubtitleNeedLoginDialog target, View source) {
    this.target = target;

    target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    View view;
    // The button is looked up once as a plain View and then cast. The same object therefore
    // receives the field, the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before its posted re-enable
    // runs, so a fast double tap reaches onClickAction once.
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
    // These two views have no click binding, so they are looked up and cast in a single step.
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubtitleNeedLoginDialog target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateContainer = null;
    target.descView = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.layoutRootView = null;
    target.topTipImg = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // dialog reachable after unbind.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
