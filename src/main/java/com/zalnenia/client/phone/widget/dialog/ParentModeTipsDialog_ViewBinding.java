/*
 * Binds ParentModeTipsDialog's dismiss button and tips image from its layout and routes debounced
 * clicks on the button to onDialogDismissBtnClicked. unbind clears both fields and removes the
 * listener; it throws if the bindings were already cleared.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentModeTipsDialog_ViewBinding implements Unbinder {
  private ParentModeTipsDialog target;

  private View viewDialogDismissBtn;

  @UiThread
  public ParentModeTipsDialog_ViewBinding(ParentModeTipsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    // Kept so unbind can remove the click listener after the target's field has been nulled.
    viewDialogDismissBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogDismissBtnClicked();
      }
    });
    target.modeTipsImg = Utils.findRequiredViewAsType(source, R.id.modeTipsImg, "field 'modeTipsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentModeTipsDialog target = this.target;
    // A repeat call throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDismissBtn = null;
    target.modeTipsImg = null;

    viewDialogDismissBtn.setOnClickListener(null);
    viewDialogDismissBtn = null;
  }
}
