/*
 * Binds the views of ForbidLookDialog's layout into its fields and wires both buttons to one click
 * handler; unbind undoes this. The constructor looks up each view by id in source and fails at
 * once if a required view is missing or of the wrong type. It keeps the two clickable views so
 * their listeners can be removed later. unbind may run once, after which the target's view fields
 * are null.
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
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ForbidLookDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ForbidLookDialog target;

  private View viewConfirmBtn;

  private View viewCancelBtn;

  @UiThread
  public ForbidLookDialog_ViewBinding(ForbidLookDialog target, View source) {
    this.target = target;

    View view;
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    target.assistant_view = Utils.findRequiredViewAsType(source, R.id.assistant_view, "field 'assistant_view'", TextView.class);
    // Confirm and cancel both call onClickAction with the clicked view, so the dialog must tell
    // them apart by the view's id, R.id.confirm_btn or R.id.cancel_btn.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    viewConfirmBtn = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a quick double tap triggers onClickAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForbidLookDialog target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.assistant_view = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.btnLine = null;
    target.layoutRootView = null;
    target.topTipImg = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the released dialog.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
