/*
 * Binds the next, skip and start buttons of CompleteChildInfoActivity to its btnClick handler by
 * resource id with debouncing listeners, and detaches them in unbind.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CompleteChildInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private CompleteChildInfoActivity target;

  private View viewNextBtn;

  private View viewJumpText;

  private View viewStartBtn;

  @UiThread
  public CompleteChildInfoActivity_ViewBinding(CompleteChildInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteChildInfoActivity_ViewBinding(final CompleteChildInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // No view fields are assigned; each button only gets a listener, and a missing id makes
    // binding fail.
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'btnClick'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jumpText, "method 'btnClick'");
    viewJumpText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startBtn, "method 'btnClick'");
    viewStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteChildInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each saved view drops its listener so it stops referencing the activity.
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewJumpText.setOnClickListener(null);
    viewJumpText = null;
    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
  }
}
