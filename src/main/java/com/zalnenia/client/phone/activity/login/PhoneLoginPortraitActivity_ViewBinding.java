/*
 * Looks up the portrait phone-login screen's views under the given root and stores each in a field
 * of the activity. Clicks on six of them (back, jump, clear, submit, resend, textview) go to the
 * activity's single onClicked(View), and those views are kept here so unbind can detach their
 * listeners. Binding happens once, in the constructor, and unbind may run only once afterward.
 */
package com.zalnenia.client.phone.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.LoginPhoneEdit;

public class PhoneLoginPortraitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, whose null check turns a repeated call into an IllegalStateException.
   */
  private PhoneLoginPortraitActivity activity;

  private View backView;

  private View jumpView;

  private View clearView;

  private View submitView;

  private View sendAgainView;

  /**
   * Holds the view with id textview for unbind only. It is separate from the activity's own
   * textview field.
   */
  private View textView;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first, or the
   * required lookups throw.
   */
  @UiThread
  public PhoneLoginPortraitActivity_ViewBinding(PhoneLoginPortraitActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginPortraitActivity_ViewBinding(final PhoneLoginPortraitActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // Each findRequiredView throws IllegalStateException, naming the field and method, when the id
    // is not in the layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClicked'");
    activity.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backView = view;
    // A debounced listener drops a repeat tap until the earlier click is re-enabled. Every handler
    // in this class calls the same onClicked, which must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jumpText, "field 'jumpText' and method 'onClicked'");
    activity.jumpText = Utils.castView(view, R.id.jumpText, "field 'jumpText'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    activity.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", ConstraintLayout.class);
    // The phone input must be a LoginPhoneEdit in the layout. Otherwise the cast inside
    // findRequiredViewAsType throws.
    activity.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", LoginPhoneEdit.class);
    // The clear icon shares onClicked with the other buttons, and the activity identifies it by
    // the clearImg id.
    view = Utils.findRequiredView(source, R.id.clearImg, "field 'clearImg' and method 'onClicked'");
    activity.clearImg = Utils.castView(view, R.id.clearImg, "field 'clearImg'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitText, "field 'submitText' and method 'onClicked'");
    activity.submitText = Utils.castView(view, R.id.submitText, "field 'submitText'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    activity.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", LinearLayout.class);
    activity.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    activity.privacyText = Utils.findRequiredViewAsType(source, R.id.privacyText, "field 'privacyText'", ClickSpanTextView.class);
    activity.codeLayout = Utils.findRequiredViewAsType(source, R.id.codeLayout, "field 'codeLayout'", ConstraintLayout.class);
    activity.codeMsgLayout = Utils.findRequiredViewAsType(source, R.id.codeMsgLayout, "field 'codeMsgLayout'", LinearLayout.class);
    // code_msg_text and send_again_btn use snake_case ids, unlike the camelCase ids around them,
    // so this layout must define exactly those names.
    activity.codeMsgText = Utils.findRequiredViewAsType(source, R.id.code_msg_text, "field 'codeMsgText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'sendAgainBtn' and method 'onClicked'");
    activity.sendAgainBtn = Utils.castView(view, R.id.send_again_btn, "field 'sendAgainBtn'", TextView.class);
    sendAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    activity.inputCodeLayout = Utils.findRequiredViewAsType(source, R.id.inputCodeLayout, "field 'inputCodeLayout'", LinearLayout.class);
    // The code input is four separate EditText fields. A different digit count needs matching
    // changes here, in unbind, and in the activity.
    activity.codeEdit1 = Utils.findRequiredViewAsType(source, R.id.codeEdit1, "field 'codeEdit1'", EditText.class);
    activity.codeEdit2 = Utils.findRequiredViewAsType(source, R.id.codeEdit2, "field 'codeEdit2'", EditText.class);
    activity.codeEdit3 = Utils.findRequiredViewAsType(source, R.id.codeEdit3, "field 'codeEdit3'", EditText.class);
    activity.codeEdit4 = Utils.findRequiredViewAsType(source, R.id.codeEdit4, "field 'codeEdit4'", EditText.class);
    // textview is the last clickable view bound. Its listener is removed at the end of unbind.
    view = Utils.findRequiredView(source, R.id.textview, "field 'textview' and method 'onClicked'");
    activity.textview = Utils.castView(view, R.id.textview, "field 'textview'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
  }

  /**
   * The activity's view fields are nulled first. Then each kept view's listener is removed,
   * because every listener captured the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginPortraitActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.backBtn = null;
    activity.jumpText = null;
    activity.inputLayout = null;
    activity.phoneEdit = null;
    activity.clearImg = null;
    activity.submitText = null;
    activity.privacyLayout = null;
    activity.checkbox = null;
    activity.privacyText = null;
    activity.codeLayout = null;
    activity.codeMsgLayout = null;
    activity.codeMsgText = null;
    activity.sendAgainBtn = null;
    activity.inputCodeLayout = null;
    activity.codeEdit1 = null;
    activity.codeEdit2 = null;
    activity.codeEdit3 = null;
    activity.codeEdit4 = null;
    activity.textview = null;

    // Removing the listeners breaks the link from the views back to the activity. Without this,
    // the views could keep the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    sendAgainView.setOnClickListener(null);
    sendAgainView = null;
    textView.setOnClickListener(null);
    textView = null;
  }
}
