/*
 * Connects the four buttons in the activity's layout to its onClicked method and later disconnects
 * them. The constructor looks up each required view by id, keeps it in a field and gives it a
 * listener that calls onClicked with the tapped view. unbind removes those listeners and drops
 * every reference.
 */
package com.zalnenia.client.phone.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BindOrModifyOrCheckPhoneActivity_ViewBinding implements Unbinder {
  private BindOrModifyOrCheckPhoneActivity target;

  private View backButton;

  private View phoneSubmitButton;

  private View codeSubmitButton;

  private View resendButton;

  @UiThread
  public BindOrModifyOrCheckPhoneActivity_ViewBinding(BindOrModifyOrCheckPhoneActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindOrModifyOrCheckPhoneActivity_ViewBinding(final BindOrModifyOrCheckPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view fails here, at bind time, rather than later on a click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    backButton = view;
    // ButterKnife's debouncing listener drops repeated clicks arriving in quick succession, so
    // onClicked is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneSubmitBtn, "method 'onClicked'");
    phoneSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeSubmitBtn, "method 'onClicked'");
    codeSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendAgainBtn, "method 'onClicked'");
    resendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindOrModifyOrCheckPhoneActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backButton.setOnClickListener(null);
    backButton = null;
    phoneSubmitButton.setOnClickListener(null);
    phoneSubmitButton = null;
    codeSubmitButton.setOnClickListener(null);
    codeSubmitButton = null;
    resendButton.setOnClickListener(null);
    resendButton = null;
  }
}
