/*
 * Connects ActiveFrameDialog to its views. The constructor looks up each bound id in the inflated
 * layout and assigns the typed view to the dialog's field. It also attaches debounced click
 * listeners that call onConfirmBtnClicked or onDialogDismissBtnClicked. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once.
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

public class ActiveFrameDialog_ViewBinding implements Unbinder {
  private ActiveFrameDialog target;

  /**
   * Kept so unbind can still remove the click listener after the target's field is cleared.
   */
  private View activeImgView;

  private View dialogDismissBtnView;

  @UiThread
  public ActiveFrameDialog_ViewBinding(final ActiveFrameDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.active_img, "field 'activeImg' and method 'onConfirmBtnClicked'");
    target.activeImg = Utils.castView(view, R.id.active_img, "field 'activeImg'", ImageLoadView.class);
    activeImgView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    // The root layout has no click handler, so only the field is set and no view reference is
    // kept.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFrameDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeImg = null;
    target.layoutRootView = null;
    target.dialogDismissBtn = null;

    activeImgView.setOnClickListener(null);
    activeImgView = null;
    dialogDismissBtnView.setOnClickListener(null);
    dialogDismissBtnView = null;
  }
}
