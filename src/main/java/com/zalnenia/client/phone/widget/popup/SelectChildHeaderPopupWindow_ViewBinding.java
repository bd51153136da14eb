/*
 * Connects SelectChildHeaderPopupWindow to its inflated layout. The constructor assigns the
 * preview ImageLoadView and the avatar RecyclerView to the popup's fields, and routes cancel_btn
 * and confirm_btn clicks through debouncing listeners to onCancelBtnClicked and
 * onConfirmBtnClicked. The required-view lookups throw if an id is missing or has the wrong type.
 * unbind clears the fields and the listeners exactly once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SelectChildHeaderPopupWindow_ViewBinding implements Unbinder {
  private SelectChildHeaderPopupWindow target;

  private View cancelBtnView;

  /**
   * Held with cancelBtnView so that unbind can remove both listeners.
   */
  private View confirmBtnView;

  @UiThread
  public SelectChildHeaderPopupWindow_ViewBinding(final SelectChildHeaderPopupWindow target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    View view;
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
    SelectChildHeaderPopupWindow target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.rvList = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
