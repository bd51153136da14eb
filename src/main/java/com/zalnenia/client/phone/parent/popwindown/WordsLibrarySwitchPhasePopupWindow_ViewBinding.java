/*
 * Connects WordsLibrarySwitchPhasePopupWindow's annotated fields and click methods to its inflated
 * layout. The constructor looks up each id in the source view, casts the view to the field's type,
 * and attaches debouncing click listeners that call onCancelBtnClicked and onConfirmBtnClicked.
 * unbind reverses this: it nulls every field, detaches both listeners, and fails if it is called
 * twice.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WordsLibrarySwitchPhasePopupWindow_ViewBinding implements Unbinder {
  private WordsLibrarySwitchPhasePopupWindow target;

  /**
   * Kept so unbind can remove the listener from the same view later.
   */
  private View cancelClickView;

  private View confirmClickView;

  @UiThread
  public WordsLibrarySwitchPhasePopupWindow_ViewBinding(
      final WordsLibrarySwitchPhasePopupWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout; the quoted text names the field in
    // that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pickerLayout = Utils.findRequiredViewAsType(source, R.id.picker_layout, "field 'pickerLayout'", FrameLayout.class);
    target.selectedTimeBg = Utils.findRequiredView(source, R.id.selected_time_bg, "field 'selectedTimeBg'");
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelClickView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsLibrarySwitchPhasePopupWindow target = this.target;
    // Clearing target first means a second unbind finds null and throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.title = null;
    target.pickerLayout = null;
    target.selectedTimeBg = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
