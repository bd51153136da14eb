/*
 * Connects MonthFrameDialog's annotated view fields and click handlers to an inflated view tree,
 * and undoes that wiring on unbind. The constructor looks up each required view by id and casts it
 * to the field's type. It attaches debouncing click listeners that call onCancelBtnClicked and
 * onConfirmBtnClicked, and keeps the two button views so unbind can detach those listeners. unbind
 * nulls every bound field and accepts only one call.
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

public class MonthFrameDialog_ViewBinding implements Unbinder {
  private MonthFrameDialog target;

  /**
   * The cancel button, kept so that unbind can clear its click listener.
   */
  private View view2131362430;

  /**
   * The confirm button, kept for the same reason.
   */
  private View view2131362939;

  @UiThread
  public MonthFrameDialog_ViewBinding(final MonthFrameDialog target, View source) {
    this.target = target;

    // A required lookup fails, with the given description in its message, when the id is absent or
    // the view has the wrong type.
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    target.wheelViewContainer = Utils.findRequiredViewAsType(source, R.id.wheelview_container, "field 'wheelViewContainer'", FrameLayout.class);
    target.selectedTimeBg = Utils.findRequiredView(source, R.id.selected_time_bg, "field 'selectedTimeBg'");
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131362430 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131362939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    MonthFrameDialog target = this.target;
    // A second unbind fails immediately instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerTitle = null;
    target.wheelViewContainer = null;
    target.selectedTimeBg = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.pickerInfoRootView = null;
    target.rootLayout = null;

    view2131362430.setOnClickListener(null);
    view2131362430 = null;
    view2131362939.setOnClickListener(null);
    view2131362939 = null;
  }
}
