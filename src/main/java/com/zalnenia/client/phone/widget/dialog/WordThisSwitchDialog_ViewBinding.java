/*
 * Looks up the views of a switch dialog inside the given source view, stores them in the dialog's
 * fields, and routes taps on the cancel and confirm buttons to the dialog's handler methods
 * through debounced click listeners. The constructor does all the binding at once. unbind undoes
 * it by clearing each field and detaching both listeners, and it can run only once per binding.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WordThisSwitchDialog_ViewBinding implements Unbinder {
  private WordThisSwitchDialog target;

  /**
   * The cancel button is kept here so unbind can remove its listener, because the dialog's own
   * field is nulled first.
   */
  private View cancelBtnClickView;

  private View confirmBtnClickView;

  @UiThread
  public WordThisSwitchDialog_ViewBinding(final WordThisSwitchDialog target, View source) {
    this.target = target;

    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    target.wheelViewContainer = Utils.findRequiredViewAsType(source, R.id.wheelview_container, "field 'wheelViewContainer'", FrameLayout.class);
    target.selectedTimeBg = Utils.findRequiredView(source, R.id.selected_time_bg, "field 'selectedTimeBg'");
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnClickView = view;
    // The listener is debounced, so rapid repeated taps do not fire onCancelBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    })
;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    })
;
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.pickerInfoRootView = Utils.findRequiredViewAsType(source, R.id.picker_info_root_view, "field 'pickerInfoRootView'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordThisSwitchDialog target = this.target;
    // A second unbind call hits this check, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.pickerTitle = null;
    target.wheelViewContainer = null;
    target.selectedTimeBg = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.pickerInfoRootView = null;
    target.rootLayout = null;

    // Listeners are detached so the views no longer hold a reference to the dialog after
    // unbinding.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
  }
}
