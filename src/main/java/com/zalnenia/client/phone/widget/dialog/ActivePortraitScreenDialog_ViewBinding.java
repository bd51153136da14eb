/*
 * Binds three views from an ActivePortraitScreenDialog layout to the dialog's fields and wires
 * click handlers on them. The image and the Lottie animation both call onConfirmBtnClicked, and
 * the dismiss button calls onDialogDismissBtnClicked. The constructor does all of the binding at
 * once. It also keeps each view in a private field, because unbind nulls the target's fields and
 * still needs the views to detach their listeners. unbind works once; a second call throws.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ActivePortraitScreenDialog_ViewBinding implements Unbinder {
  private ActivePortraitScreenDialog target;

  private View activeImgView;

  private View activeLottieView;

  private View dialogDismissView;

  @UiThread
  public ActivePortraitScreenDialog_ViewBinding(final ActivePortraitScreenDialog target,
      View source) {
    // The target is held so that unbind can clear its fields later; a null target marks the
    // bindings as already cleared.
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView fails using the quoted description, so
    // the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.active_img, "field 'activeImg' and method 'onConfirmBtnClicked'");
    target.activeImg = Utils.castView(view, R.id.active_img, "field 'activeImg'", ImageLoadView.class);
    activeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    // The Lottie view is bound to the same confirm handler as the image, so a tap on either one
    // confirms.
    view = Utils.findRequiredView(source, R.id.active_lottie, "field 'activeLottie' and method 'onConfirmBtnClicked'");
    target.activeLottie = Utils.castView(view, R.id.active_lottie, "field 'activeLottie'", LottieAnimationView.class);
    activeLottieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onDialogDismissBtnClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dialogDismissView = view;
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
    ActivePortraitScreenDialog target = this.target;
    // This guard makes unbind one-shot: the target is taken and nulled before any fields are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeImg = null;
    target.activeLottie = null;
    target.dialogDismissBtn = null;

    // Listeners are removed from the saved views so they stop calling into a dialog whose fields
    // are now null.
    activeImgView.setOnClickListener(null);
    activeImgView = null;
    activeLottieView.setOnClickListener(null);
    activeLottieView = null;
    dialogDismissView.setOnClickListener(null);
    dialogDismissView = null;
  }
}
