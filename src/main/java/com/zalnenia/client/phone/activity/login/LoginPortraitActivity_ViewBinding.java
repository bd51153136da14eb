/*
 * Binds LoginPortraitActivity's view fields to views with matching ids under a root view, by
 * default the window's decor view, and sends clicks on the back button, skip text, WX layout and
 * phone layout to onClicked. Each lookup is required, so a layout missing one of these ids fails
 * at bind time. unbind clears the fields and listeners, and may run once only.
 */
package com.zalnenia.client.phone.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class LoginPortraitActivity_ViewBinding implements Unbinder {
  private LoginPortraitActivity target;

  private View backBtnView;

  private View jumpTextView;

  private View phoneLayoutView;

  private View wxLayoutView;

  @UiThread
  public LoginPortraitActivity_ViewBinding(LoginPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPortraitActivity_ViewBinding(final LoginPortraitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then hands the
    // view to onClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jumpText, "field 'jumpText' and method 'onClicked'");
    target.jumpText = Utils.castView(view, R.id.jumpText, "field 'jumpText'", TextView.class);
    jumpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.privacyText, "field 'privacyText'", ClickSpanTextView.class);
    view = Utils.findRequiredView(source, R.id.wxLayout, "field 'wxLayout' and method 'onClicked'");
    target.wxLayout = Utils.castView(view, R.id.wxLayout, "field 'wxLayout'", LinearLayout.class);
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // phoneLayout has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.phoneLayout, "method 'onClicked'");
    phoneLayoutView = view;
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
    LoginPortraitActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.backBtn = null;
    target.jumpText = null;
    target.privacyLayout = null;
    target.checkbox = null;
    target.privacyText = null;
    target.wxLayout = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    jumpTextView.setOnClickListener(null);
    jumpTextView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
  }
}
