/*
 * Wires YoukeVipTipFrameDialog's three views from its inflated layout. The background picture and
 * close icon get click listeners that call the dialog's confirm and cancel handlers, and the root
 * layout is only stored. unbind clears the fields and detaches both listeners.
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

public class YoukeVipTipFrameDialog_ViewBinding implements Unbinder {
  private YoukeVipTipFrameDialog target;

  /**
   * The raw views are kept so unbind can remove their listeners after the dialog's fields are
   * nulled.
   */
  private View imageBjView;

  private View imageCloseView;

  @UiThread
  public YoukeVipTipFrameDialog_ViewBinding(YoukeVipTipFrameDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_bj, "field 'image_bj' and method 'onConfirmBtnClicked'");
    target.image_bj = Utils.castView(view, R.id.image_bj, "field 'image_bj'", ImageView.class);
    imageBjView = view;
    // The debouncing listener ignores further clicks until the one being handled is reset on a
    // later main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close, "field 'image_close' and method 'onCancelBtnClicked'");
    target.image_close = Utils.castView(view, R.id.image_close, "field 'image_close'", ImageView.class);
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoukeVipTipFrameDialog target = this.target;
    // Nulling this.target first makes a second unbind throw rather than touch cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_bj = null;
    target.image_close = null;
    target.layoutRootView = null;

    imageBjView.setOnClickListener(null);
    imageBjView = null;
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
  }
}
