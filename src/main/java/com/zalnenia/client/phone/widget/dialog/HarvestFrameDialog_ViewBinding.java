/*
 * Fills HarvestFrameDialog's view fields from the inflated picker layout and connects its cancel
 * and confirm buttons to the dialog's click methods. The constructor looks up every required view
 * and keeps the two buttons, so that unbind can later remove their listeners. unbind clears all
 * the fields and may run only once for each binding.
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

public class HarvestFrameDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what makes a second unbind throw.
   */
  private HarvestFrameDialog target;

  /**
   * Kept so that unbind can clear the cancel button's listener.
   */
  private View view2131362430;

  private View view2131362939;

  /**
   * selectedTimeBg is looked up as a plain View, so no type check applies to it. The other lookups
   * throw if the view is missing or has a different type.
   */
  @UiThread
  public HarvestFrameDialog_ViewBinding(final HarvestFrameDialog target, View source) {
    this.target = target;

    View view;
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    target.wheelViewContainer = Utils.findRequiredViewAsType(source, R.id.wheelview_container, "field 'wheelViewContainer'", FrameLayout.class);
    target.selectedTimeBg = Utils.findRequiredView(source, R.id.selected_time_bg, "field 'selectedTimeBg'");
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view2131362430 = view;
    // Debouncing guards against a rapid double tap calling onCancelBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    view2131362939 = view;
    // The same guard on confirm prevents a quick double tap from reporting the chosen phase number
    // twice.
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

  /**
   * A second call throws because the first call nulled target. The fields are cleared before the
   * button listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    HarvestFrameDialog target = this.target;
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
