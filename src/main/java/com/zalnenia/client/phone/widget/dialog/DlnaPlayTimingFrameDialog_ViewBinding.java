/*
 * Wires a DlnaPlayTimingFrameDialog to its inflated layout. The constructor looks up each required
 * view by ID, casts it to the declared type and stores it in the dialog's fields. It also attaches
 * debounced click listeners to the cancel and confirm buttons. unbind reverses this once, nulling
 * the fields and detaching both listeners.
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

public class DlnaPlayTimingFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private DlnaPlayTimingFrameDialog target;

  /**
   * Kept only so unbind can remove the click listener from the same view instance it was attached
   * to.
   */
  private View cancelBtnClickView;

  private View confirmBtnClickView;

  @UiThread
  public DlnaPlayTimingFrameDialog_ViewBinding(DlnaPlayTimingFrameDialog target, View source) {
    this.target = target;

    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    target.wheelviewContainer = Utils.findRequiredViewAsType(source, R.id.wheelview_container, "field 'wheelviewContainer'", FrameLayout.class);
    target.selectedTimeBg = Utils.findRequiredView(source, R.id.selected_time_bg, "field 'selectedTimeBg'");
    View view;
    // The view is fetched once as a plain View so it can serve both as the cancelBtn field and as
    // the click source. The description string names both uses and appears in the error raised
    // when the ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnClickView = view;
    // The debouncing listener drops a repeated tap that arrives before it re-arms, so rapid taps
    // do not call onCancelBtnClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.pickerInfoRootView = Utils.findRequiredViewAsType(source, R.id.picker_info_root_view, "field 'pickerInfoRootView'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DlnaPlayTimingFrameDialog target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerTitle = null;
    target.wheelviewContainer = null;
    target.selectedTimeBg = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.pickerInfoRootView = null;
    target.rootLayout = null;

    // Removing the listeners drops the views' references to this binding and, through it, to the
    // dialog.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    confirmBtnClickView.setOnClickListener(null);
    confirmBtnClickView = null;
  }
}
