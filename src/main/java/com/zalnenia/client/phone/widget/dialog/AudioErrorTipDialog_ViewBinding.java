/*
 * Finds the views of an AudioErrorTipDialog layout by id, stores them in the dialog's fields, and
 * routes taps on the cancel and confirm buttons to onCancelBtnClicked and onConfirmBtnClicked. The
 * constructor binds everything at once on the UI thread. unbind undoes it: it nulls the dialog's
 * fields and then detaches the two click listeners.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnenia.client.phone.R;

public class AudioErrorTipDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so null here means the bindings are
   * already released.
   */
  private AudioErrorTipDialog target;

  /**
   * The clicked views are kept here because unbind nulls the dialog's fields before it detaches
   * their listeners.
   */
  private View cancelBtnView;

  private View confirmBtnView;

  @UiThread
  public AudioErrorTipDialog_ViewBinding(AudioErrorTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.logoutTipId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logout_tip_id, "field 'logoutTipId'", TextView.class);
    target.logoutMsgId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logout_msg_id, "field 'logoutMsgId'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = butterknife.internal.Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives while another is still being handled,
    // so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = butterknife.internal.Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.btnParentView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
    target.logoutRootView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'logoutRootView'", RelativeLayout.class);
    target.topTipImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioErrorTipDialog target = this.target;
    // A second unbind fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoutTipId = null;
    target.logoutMsgId = null;
    target.cancelBtn = null;
    target.confirmBtn = null;
    target.btnParentView = null;
    target.logoutRootView = null;
    target.topTipImg = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
