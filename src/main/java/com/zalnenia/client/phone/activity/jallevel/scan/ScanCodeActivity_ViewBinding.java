/*
 * Binds the scan screen's views to ScanCodeActivity. It looks up the exit button and the scanner
 * view under the given root, stores them in the activity's fields and sends exit clicks to
 * onViewClicked. unbind later clears those fields and the listener, and may run only once.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been nulled.
   */
  private android.view.View exitBtnView;

  @UiThread
  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, android.view.View source) {
    this.target = target;

    android.view.View view;
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onViewClicked'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", android.widget.ImageView.class);
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mZXingView'", cn.bingoogolapple.qrcode.zxing.ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitBtn = null;
    target.mZXingView = null;

    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
  }
}
