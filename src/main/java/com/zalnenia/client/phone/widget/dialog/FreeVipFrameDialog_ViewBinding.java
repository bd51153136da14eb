/*
 * Wires FreeVipFrameDialog to an inflated layout. The constructor assigns each annotated field
 * from source and routes clicks on the cancel and confirm buttons to onCancelBtnClicked and
 * onConfirmBtnClicked. The two button views are also kept here so that unbind can take their
 * listeners off again.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FreeVipFrameDialog_ViewBinding implements Unbinder {
  private FreeVipFrameDialog target;

  /**
   * Held only so unbind can clear the listener set on this view.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public FreeVipFrameDialog_ViewBinding(final FreeVipFrameDialog target, View source) {
    this.target = target;

    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    View view;
    // Lookup and cast are split so the same View can receive the click listener; the description
    // names both the field and the method for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", RelativeLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeVipFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTipImg = null;
    target.titleView = null;
    target.descView = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.layoutRootView = null;

    // Removing the listeners drops their references to the cleared target; a second unbind has
    // already thrown above before reaching these lines.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
