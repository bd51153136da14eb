/*
 * Connects ActiveFrameV2Dialog to its layout. The constructor finds each bound id, casts the view
 * into the dialog's field, and attaches debounced click listeners. Both cover views go to
 * onConfirmBtnClicked and both close buttons go to onDialogDismissBtnClicked. unbind clears the
 * five fields and the four listeners, and it may run only once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ActiveFrameV2Dialog_ViewBinding implements Unbinder {
  private ActiveFrameV2Dialog target;

  /**
   * The four click targets are kept here so unbind can detach their listeners after the dialog's
   * fields are cleared.
   */
  private View activeImgView;

  private View activeLottieView;

  private View dialogDismissBtnView;

  private View dialogDismissBtnTwoView;

  @UiThread
  public ActiveFrameV2Dialog_ViewBinding(final ActiveFrameV2Dialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field and the method, if the id is absent or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.active_img, "field 'activeImg' and method 'onConfirmBtnClicked'");
    target.activeImg = Utils.castView(view, R.id.active_img, "field 'activeImg'", ImageLoadView.class);
    activeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    // The animation view shares the confirm handler with the image, so whichever of the two is
    // visible confirms.
    view = Utils.findRequiredView(source, R.id.active_lottie, "field 'activeLottie' and method 'onConfirmBtnClicked'");
    target.activeLottie = Utils.castView(view, R.id.active_lottie, "field 'activeLottie'", LottieAnimationView.class);
    activeLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    // The root layout is bound as a field only, with no listener.
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dialogDismissBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogDismissBtnClicked();
      }
    });
    // The second close button also calls onDialogDismissBtnClicked; initView decides which button
    // is visible from the orientation.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn_two, "field 'dialogDismissBtnTwo' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtnTwo = Utils.castView(view, R.id.dialog_dismiss_btn_two, "field 'dialogDismissBtnTwo'", ImageView.class);
    dialogDismissBtnTwoView = view;
    // Debouncing ignores a click that comes too soon after another, so one burst of taps starts
    // the dismiss animation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogDismissBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFrameV2Dialog target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeImg = null;
    target.activeLottie = null;
    target.layoutRootView = null;
    target.dialogDismissBtn = null;
    target.dialogDismissBtnTwo = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    activeImgView.setOnClickListener(null);
    activeImgView = null;
    activeLottieView.setOnClickListener(null);
    activeLottieView = null;
    dialogDismissBtnView.setOnClickListener(null);
    dialogDismissBtnView = null;
    dialogDismissBtnTwoView.setOnClickListener(null);
    dialogDismissBtnTwoView = null;
  }
}
