package com.zalnenia.client.phone.widget.dialog.parent;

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

/**
 * Binds the promotional dialog's image, root layout and two close buttons from the source view. It
 * sends image taps to onConfirmBtnClicked and taps on either close button to
 * onDialogDismissBtnClicked, using debounced listeners. unbind clears the fields and detaches all
 * three listeners, and it fails if the bindings were already cleared.
 */
public class ActiveFrameXDialog_ViewBinding implements Unbinder {
  private ActiveFrameXDialog target;

  /**
   * The clickable views are held separately so unbind can detach their listeners after the
   * dialog's fields are nulled.
   */
  private View activeImgClickView;

  private View dialogDismissBtnClickView;

  private View dialogDismissBtnTwoClickView;

  @UiThread
  public ActiveFrameXDialog_ViewBinding(final ActiveFrameXDialog target, View source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without active_img fails at bind time with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.active_img, "field 'activeImg' and method 'onConfirmBtnClicked'");
    target.activeImg = Utils.castView(view, R.id.active_img, "field 'activeImg'", ImageLoadView.class);
    activeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    })
;
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    // The two close buttons are bound to the same handler method, so they behave the same way
    // whichever one is visible.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dialogDismissBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogDismissBtnClicked();
      }
    })
;
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn_two, "field 'dialogDismissBtnTwo' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtnTwo = Utils.castView(view, R.id.dialog_dismiss_btn_two, "field 'dialogDismissBtnTwo'", ImageView.class);
    dialogDismissBtnTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDialogDismissBtnClicked();
      }
    })
;
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFrameXDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.activeImg = null;
    target.layoutRootView = null;
    target.dialogDismissBtn = null;
    target.dialogDismissBtnTwo = null;

    // Removing the listeners drops their references to the dialog once it is unbound.
    activeImgClickView.setOnClickListener(null);
    activeImgClickView = null;
    dialogDismissBtnClickView.setOnClickListener(null);
    dialogDismissBtnClickView = null;
    dialogDismissBtnTwoClickView.setOnClickListener(null);
    dialogDismissBtnTwoClickView = null;
  }
}
