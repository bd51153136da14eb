package com.zalnenia.client.phone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SelectChildInfoPopupWindow_ViewBinding implements Unbinder {
  private SelectChildInfoPopupWindow target;

  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public SelectChildInfoPopupWindow_ViewBinding(final SelectChildInfoPopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelBtnClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmBtnClicked'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
