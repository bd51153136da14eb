/*
 * Wires a PlayTimingFrameDialog to its layout: the constructor looks up seven views by id, stores
 * them in the dialog's fields and routes taps on the cancel and confirm buttons to the dialog's
 * two handlers. unbind undoes all of this and may run only once, after the constructor.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayTimingFrameDialog_ViewBinding implements Unbinder {
  private PlayTimingFrameDialog target;

  private View cancelBtnView;
  private View confirmBtnView;

  /**
   * Each lookup throws if source lacks the id or the view has another class, and the quoted field
   * name appears in the message. A layout missing any of these views therefore fails here, not
   * later as a null field.
   */
  @UiThread
  public PlayTimingFrameDialog_ViewBinding(final PlayTimingFrameDialog target, View source) {
    this.target = target;

    View view;
    target.pickerTitle = Utils.findRequiredViewAsType(source, R.id.picker_title, "field 'pickerTitle'", TextView.class);
    target.wheelviewContainer = Utils.findRequiredViewAsType(source, R.id.wheelview_container, "field 'wheelviewContainer'", LinearLayout.class);
    // The button is fetched untyped because the same view is needed twice: cast for the dialog's
    // field, and kept raw so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // The debouncing listener drops rapid repeat taps rather than calling the handler for each.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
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
    PlayTimingFrameDialog target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickerTitle = null;
    target.wheelviewContainer = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.pickerInfoRootView = null;
    target.rootLayout = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // dialog reachable.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
