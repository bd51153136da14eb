/*
 * Binds PhoneValidationActivity's views and click handlers, then clears them on unbind. The
 * constructor looks up each required view by id, assigns the annotated fields, and routes clicks
 * on the back, resend and tap-area views to onClicked through debouncing listeners. The three
 * clickable views are also kept here so unbind can remove their listeners after the activity's
 * fields are nulled.
 */
package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PhoneValidationActivity_ViewBinding implements Unbinder {
  private PhoneValidationActivity target;

  private View viewSendAgainBtn;

  private View viewIvBack;

  private View viewTextview;

  @UiThread
  public PhoneValidationActivity_ViewBinding(PhoneValidationActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneValidationActivity_ViewBinding(final PhoneValidationActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.codeMsgText = Utils.findRequiredViewAsType(source, R.id.codeMsgText, "field 'codeMsgText'", TextView.class);
    // The resend view is both a field and a click target, so it is found once, cast to TextView,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.sendAgainBtn, "field 'sendAgainBtn' and method 'onClicked'");
    target.sendAgainBtn = Utils.castView(view, R.id.sendAgainBtn, "field 'sendAgainBtn'", TextView.class);
    viewSendAgainBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.codeEdit1 = Utils.findRequiredViewAsType(source, R.id.codeEdit1, "field 'codeEdit1'", EditText.class);
    target.codeEdit2 = Utils.findRequiredViewAsType(source, R.id.codeEdit2, "field 'codeEdit2'", EditText.class);
    target.codeEdit3 = Utils.findRequiredViewAsType(source, R.id.codeEdit3, "field 'codeEdit3'", EditText.class);
    target.codeEdit4 = Utils.findRequiredViewAsType(source, R.id.codeEdit4, "field 'codeEdit4'", EditText.class);
    // The back and tap-area views have no fields. They are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview, "method 'onClicked'");
    viewTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneValidationActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.codeMsgText = null;
    target.sendAgainBtn = null;
    target.codeEdit1 = null;
    target.codeEdit2 = null;
    target.codeEdit3 = null;
    target.codeEdit4 = null;

    // Removing each listener drops the anonymous listener's reference to the target activity.
    viewSendAgainBtn.setOnClickListener(null);
    viewSendAgainBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTextview.setOnClickListener(null);
    viewTextview = null;
  }
}
