/*
 * Connects SelectBirthdayPickerPopupWindow to its inflated layout. The constructor looks up the
 * three wheel RecyclerViews, stores them in the popup's fields, and hooks the cancel and confirm
 * buttons to onCancelBtnClicked and onConfirmBtnClicked through debouncing click listeners. The
 * required-view lookups throw when an id is absent or has the wrong type, so the layout must
 * contain all five ids. unbind reverses all of this exactly once.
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

public class SelectBirthdayPickerPopupWindow_ViewBinding implements Unbinder {
  private SelectBirthdayPickerPopupWindow target;

  /**
   * Kept so that unbind can remove the click listeners.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public SelectBirthdayPickerPopupWindow_ViewBinding(final SelectBirthdayPickerPopupWindow target,
      View source) {
    this.target = target;

    target.yearPager = Utils.findRequiredViewAsType(source, R.id.yearPager, "field 'yearPager'", RecyclerView.class);
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.monthPager, "field 'monthPager'", RecyclerView.class);
    target.dayPager = Utils.findRequiredViewAsType(source, R.id.dayPager, "field 'dayPager'", RecyclerView.class);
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
    SelectBirthdayPickerPopupWindow target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearPager = null;
    target.monthPager = null;
    target.dayPager = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
