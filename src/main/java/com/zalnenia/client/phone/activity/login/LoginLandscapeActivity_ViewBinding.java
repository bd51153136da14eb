/*
 * Binds the landscape login activity's views by resource id and routes clicks on seven of them to
 * the activity's single onClicked handler, and unbind clears it all again. The constructor looks
 * each id up under the given root, casts it to the field's type, and throws when a required view
 * is missing or has the wrong type. The clickable views are also kept in this object so unbind can
 * remove their listeners after the activity's fields are cleared. Binding is one-shot: a second
 * unbind throws IllegalStateException.
 */
package com.zalnenia.client.phone.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class LoginLandscapeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LoginLandscapeActivity target;

  /**
   * These references exist only so unbind can remove each click listener, since the activity
   * fields are nulled first.
   */
  private View backBtnView;

  private View phoneLoginTextView;

  private View phoneLoginBtnView;

  private View xiaomiLoginBtnView;

  private View hwLoginBtnView;

  private View wxLoginBtnView;

  private View jumpTextView;

  @UiThread
  public LoginLandscapeActivity_ViewBinding(LoginLandscapeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginLandscapeActivity_ViewBinding(final LoginLandscapeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not run onClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Views that are not clickable are only looked up and cast, with no listener or extra
    // reference.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.vip_title_view = Utils.findRequiredViewAsType(source, R.id.vip_title_view, "field 'vip_title_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_login_text, "field 'phoneLoginText' and method 'onClicked'");
    target.phoneLoginText = Utils.castView(view, R.id.phone_login_text, "field 'phoneLoginText'", TextView.class);
    phoneLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phone_login_btn, "field 'phoneLoginBtn' and method 'onClicked'");
    target.phoneLoginBtn = Utils.castView(view, R.id.phone_login_btn, "field 'phoneLoginBtn'", TextView.class);
    phoneLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaomi_login_btn, "field 'xiaomiLoginBtn' and method 'onClicked'");
    target.xiaomiLoginBtn = Utils.castView(view, R.id.xiaomi_login_btn, "field 'xiaomiLoginBtn'", TextView.class);
    xiaomiLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hw_login_btn, "field 'hwLoginBtn' and method 'onClicked'");
    target.hwLoginBtn = Utils.castView(view, R.id.hw_login_btn, "field 'hwLoginBtn'", TextView.class);
    hwLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_btn, "field 'wxLoginBtn' and method 'onClicked'");
    target.wxLoginBtn = Utils.castView(view, R.id.wx_login_btn, "field 'wxLoginBtn'", TextView.class);
    wxLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.otherLoginView = Utils.findRequiredViewAsType(source, R.id.other_login_view, "field 'otherLoginView'", LinearLayout.class);
    target.privacyLineaContainer = Utils.findRequiredViewAsType(source, R.id.privacy_linea_container, "field 'privacyLineaContainer'", LinearLayout.class);
    target.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'privacyCheckbox'", CheckBox.class);
    target.privacyTitle = Utils.findRequiredViewAsType(source, R.id.privacy_title, "field 'privacyTitle'", ClickSpanTextView.class);
    view = Utils.findRequiredView(source, R.id.jump_text, "field 'jumpText' and method 'onClicked'");
    target.jumpText = Utils.castView(view, R.id.jump_text, "field 'jumpText'", TextView.class);
    jumpTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginLandscapeActivity target = this.target;
    // The field is copied and cleared before anything else, so a second call fails this check
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from keeping destroyed views reachable.
    target.backBtn = null;
    target.titleView = null;
    target.vip_title_view = null;
    target.phoneLoginText = null;
    target.picture = null;
    target.phoneLoginBtn = null;
    target.xiaomiLoginBtn = null;
    target.hwLoginBtn = null;
    target.wxLoginBtn = null;
    target.otherLoginView = null;
    target.privacyLineaContainer = null;
    target.privacyCheckbox = null;
    target.privacyTitle = null;
    target.jumpText = null;
    target.bgLayout = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity as its target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    phoneLoginTextView.setOnClickListener(null);
    phoneLoginTextView = null;
    phoneLoginBtnView.setOnClickListener(null);
    phoneLoginBtnView = null;
    xiaomiLoginBtnView.setOnClickListener(null);
    xiaomiLoginBtnView = null;
    hwLoginBtnView.setOnClickListener(null);
    hwLoginBtnView = null;
    wxLoginBtnView.setOnClickListener(null);
    wxLoginBtnView = null;
    jumpTextView.setOnClickListener(null);
    jumpTextView = null;
  }
}
