/*
 * Wires UserPrivacyFrameDialog to its inflated layout. The constructor fills descView and routes
 * clicks on both buttons to onViewClicked, keeping the button views so unbind can detach their
 * listeners and drop the references.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class UserPrivacyFrameDialog_ViewBinding implements Unbinder {
  private UserPrivacyFrameDialog target;

  private View confirmBtnView;

  private View refuseBtnView;

  @UiThread
  public UserPrivacyFrameDialog_ViewBinding(final UserPrivacyFrameDialog target, View source) {
    this.target = target;

    // The findRequired lookups throw when the id is absent from the layout, and the quoted text
    // names the member in the message.
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", ClickSpanTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    confirmBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "method 'onViewClicked'");
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivacyFrameDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
  }
}
