/*
 * Binds NewContentFrameDialog's image, root layout and close button to views from the inflated
 * layout. It routes clicks on the image and on the close button to the dialog's confirm and
 * dismiss methods. unbind clears the fields and removes both click listeners, and it throws if the
 * bindings were already cleared.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class NewContentFrameDialog_ViewBinding implements Unbinder {
  private NewContentFrameDialog target;

  /**
   * Image view kept so unbind can remove its click listener.
   */
  private View view2131361899;

  /**
   * Close button kept so unbind can remove its click listener.
   */
  private View view2131363252;

  @UiThread
  public NewContentFrameDialog_ViewBinding(final NewContentFrameDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.active_img, "field 'activeImg' and method 'onConfirmBtnClicked'");
    target.activeImg = Utils.castView(view, R.id.active_img, "field 'activeImg'", ImageLoadView.class);
    view2131361899 = view;
    // Debounced, so fast repeated taps on the image call onConfirmBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    // Required even when the close icon will be hidden; its visibility is set later in initView.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    view2131363252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogDismissBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewContentFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeImg = null;
    target.layoutRootView = null;
    target.dialogDismissBtn = null;

    // Listeners are detached through the views kept in this binding, since the target's fields
    // were nulled above.
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131363252.setOnClickListener(null);
    view2131363252 = null;
  }
}
