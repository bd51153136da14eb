/*
 * Binds PlayTimingPopupWindow's title and list fields to views under the given root and routes
 * clicks on the cancel and confirm buttons to its handler methods. The two button views are kept
 * only so unbind can remove their listeners. unbind clears every reference and may run only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayTimingPopupWindow_ViewBinding implements Unbinder {
  private PlayTimingPopupWindow target;

  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public PlayTimingPopupWindow_ViewBinding(final PlayTimingPopupWindow target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The buttons have no field on the target, so only their click handlers are wired; a missing
    // id throws from findRequiredView.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelBtnClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmBtnClicked'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayTimingPopupWindow target = this.target;
    // Nulling target first makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvList = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
