/*
 * Looks up every view the landscape phone-login screen uses under the given root, stores each in a
 * field of the activity, and sends clicks on six of them (resend, phone submit, code submit, hw
 * login, wx login, back) to the activity's single onClicked(View). Those six views are also kept
 * here, so unbind can detach their listeners later. All binding happens in the constructor. unbind
 * reverses it and works only once per binding.
 */
package com.zalnenia.client.phone.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.PhoneEditText;

public class PhoneLoginLandscapeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second call.
   */
  private PhoneLoginLandscapeActivity activity;

  /**
   * This field and the five View fields below are kept only so unbind can clear their click
   * listeners. The activity's typed fields for the same views are nulled separately.
   */
  private View sendAgainView;

  private View phoneSubmitView;

  private View codeSubmitView;

  private View hwLoginView;

  private View wxLoginView;

  private View backView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set. If any
   * required id is missing from that tree, the two-argument constructor throws.
   */
  @UiThread
  public PhoneLoginLandscapeActivity_ViewBinding(PhoneLoginLandscapeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginLandscapeActivity_ViewBinding(final PhoneLoginLandscapeActivity activity,
      View source) {
    this.activity = activity;

    // Each findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // absent or the view has another class. Layout ids and widget classes must stay in step with
    // these calls.
    activity.phoneTitleView = Utils.findRequiredViewAsType(source, R.id.phone_title_view, "field 'phoneTitleView'", TextView.class);
    activity.phoneMsgText = Utils.findRequiredViewAsType(source, R.id.phone_msg_text, "field 'phoneMsgText'", TextView.class);
    activity.phoneNumberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'phoneNumberInput'", PhoneEditText.class);
    activity.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RelativeLayout.class);
    activity.codeTitleView = Utils.findRequiredViewAsType(source, R.id.code_title_view, "field 'codeTitleView'", TextView.class);
    activity.codeMsgText = Utils.findRequiredViewAsType(source, R.id.code_msg_text, "field 'codeMsgText'", TextView.class);
    View view;
    // For a clickable view, the lookup and castView are separate steps. The uncast View is then
    // kept for unbind and given the listener, and the description names both the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.send_again_btn, "field 'sendAgainBtn' and method 'onClicked'");
    activity.sendAgainBtn = Utils.castView(view, R.id.send_again_btn, "field 'sendAgainBtn'", TextView.class);
    sendAgainView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier debounced click is
    // still waiting to be re-enabled, so a fast double tap reaches onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers call the same onClicked, so the activity must branch on the id of p0,
        // which here is send_again_btn.
        activity.onClicked(p0);
      }
    });
    activity.codeMsgView = Utils.findRequiredViewAsType(source, R.id.code_msg_view, "field 'codeMsgView'", LinearLayout.class);
    activity.codeInputRecyclerView = Utils.findRequiredViewAsType(source, R.id.code_input_recycler_view, "field 'codeInputRecyclerView'", RecyclerView.class);
    activity.codeView = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'codeView'", RelativeLayout.class);
    activity.leftTopView = Utils.findRequiredViewAsType(source, R.id.left_top_view, "field 'leftTopView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.phone_submit_btn, "field 'phoneSubmitBtn' and method 'onClicked'");
    activity.phoneSubmitBtn = Utils.castView(view, R.id.phone_submit_btn, "field 'phoneSubmitBtn'", TextView.class);
    phoneSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_submit_btn, "field 'codeSubmitBtn' and method 'onClicked'");
    activity.codeSubmitBtn = Utils.castView(view, R.id.code_submit_btn, "field 'codeSubmitBtn'", TextView.class);
    codeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    // The hw and wx buttons are bound the same way as the submit buttons. Their behaviour lives
    // entirely in the activity's onClicked.
    view = Utils.findRequiredView(source, R.id.hw_login_btn, "field 'hwLoginBtn' and method 'onClicked'");
    activity.hwLoginBtn = Utils.castView(view, R.id.hw_login_btn, "field 'hwLoginBtn'", TextView.class);
    hwLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_btn, "field 'wxLoginBtn' and method 'onClicked'");
    activity.wxLoginBtn = Utils.castView(view, R.id.wx_login_btn, "field 'wxLoginBtn'", TextView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    // The privacy container, checkbox and title are bound as fields only. No listener is set here,
    // so any checkbox or link handling must be attached by the activity itself.
    activity.otherLoginView = Utils.findRequiredViewAsType(source, R.id.other_login_view, "field 'otherLoginView'", LinearLayout.class);
    activity.privacyLineaContainer = Utils.findRequiredViewAsType(source, R.id.privacy_linea_container, "field 'privacyLineaContainer'", LinearLayout.class);
    activity.privacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'privacyCheckbox'", CheckBox.class);
    activity.privacyTitle = Utils.findRequiredViewAsType(source, R.id.privacy_title, "field 'privacyTitle'", ClickSpanTextView.class);
    activity.leftParentView = Utils.findRequiredViewAsType(source, R.id.left_parent_view, "field 'leftParentView'", RelativeLayout.class);
    activity.phoneNumRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_num_recycler_view, "field 'phoneNumRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClicked'");
    // The back button is cast to ImageView, unlike the TextView buttons, so giving it another
    // widget class in the layout makes castView throw.
    activity.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
  }

  /**
   * On a second call this throws IllegalStateException, because the first call nulled activity. It
   * clears the activity's view fields first, then removes the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginLandscapeActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this before any other step means a repeated unbind fails at the check above instead
    // of touching fields that are already cleared.
    this.activity = null;
    activity.phoneTitleView = null;
    activity.phoneMsgText = null;
    activity.phoneNumberInput = null;
    activity.phoneView = null;
    activity.codeTitleView = null;
    activity.codeMsgText = null;
    activity.sendAgainBtn = null;
    activity.codeMsgView = null;
    activity.codeInputRecyclerView = null;
    activity.codeView = null;
    activity.leftTopView = null;
    activity.phoneSubmitBtn = null;
    activity.codeSubmitBtn = null;
    activity.hwLoginBtn = null;
    activity.wxLoginBtn = null;
    activity.otherLoginView = null;
    activity.privacyLineaContainer = null;
    activity.privacyCheckbox = null;
    activity.privacyTitle = null;
    activity.leftParentView = null;
    activity.phoneNumRecyclerView = null;
    activity.backBtn = null;

    // Each anonymous listener captured the activity. Clearing the listeners stops the view tree
    // from keeping the activity reachable through them.
    sendAgainView.setOnClickListener(null);
    sendAgainView = null;
    phoneSubmitView.setOnClickListener(null);
    phoneSubmitView = null;
    codeSubmitView.setOnClickListener(null);
    codeSubmitView = null;
    hwLoginView.setOnClickListener(null);
    hwLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
