/*
 * Binds the module_activity_phone_login layout, a RelativeLayout root with twenty-two typed
 * descendant views, to final public fields. Both inflate overloads build the tree and call bind.
 * bind checks the ids one by one in field order and constructs the binding only when all of them
 * resolve. The first id that resolves to no view stops the sequence and is reported by resource
 * name in a NullPointerException, so an incomplete layout never yields a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.PhoneEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModulePhoneLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts rootView to RelativeLayout when constructing, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView codeInputRecyclerView;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final LinearLayout codeMsgView;

  @NonNull
  public final TextView codeSubmitBtn;

  @NonNull
  public final TextView codeTitleView;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final TextView hwLoginBtn;

  @NonNull
  public final RelativeLayout leftParentView;

  @NonNull
  public final FrameLayout leftTopView;

  @NonNull
  public final LinearLayout otherLoginView;

  @NonNull
  public final TextView phoneMsgText;

  @NonNull
  public final RecyclerView phoneNumRecyclerView;

  @NonNull
  public final PhoneEditText phoneNumberInput;

  @NonNull
  public final TextView phoneSubmitBtn;

  @NonNull
  public final TextView phoneTitleView;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyLineaContainer;

  @NonNull
  public final ClickSpanTextView privacyTitle;

  @NonNull
  public final TextView sendAgainBtn;

  @NonNull
  public final TextView wxLoginBtn;

  /**
   * Private, so every instance comes from bind with all twenty-two views already checked for null.
   */
  private ModulePhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView codeInputRecyclerView, @NonNull TextView codeMsgText,
      @NonNull LinearLayout codeMsgView, @NonNull TextView codeSubmitBtn,
      @NonNull TextView codeTitleView, @NonNull RelativeLayout codeView,
      @NonNull TextView hwLoginBtn, @NonNull RelativeLayout leftParentView,
      @NonNull FrameLayout leftTopView, @NonNull LinearLayout otherLoginView,
      @NonNull TextView phoneMsgText, @NonNull RecyclerView phoneNumRecyclerView,
      @NonNull PhoneEditText phoneNumberInput, @NonNull TextView phoneSubmitBtn,
      @NonNull TextView phoneTitleView, @NonNull RelativeLayout phoneView,
      @NonNull CheckBox privacyCheckbox, @NonNull LinearLayout privacyLineaContainer,
      @NonNull ClickSpanTextView privacyTitle, @NonNull TextView sendAgainBtn,
      @NonNull TextView wxLoginBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeInputRecyclerView = codeInputRecyclerView;
    this.codeMsgText = codeMsgText;
    this.codeMsgView = codeMsgView;
    this.codeSubmitBtn = codeSubmitBtn;
    this.codeTitleView = codeTitleView;
    this.codeView = codeView;
    this.hwLoginBtn = hwLoginBtn;
    this.leftParentView = leftParentView;
    this.leftTopView = leftTopView;
    this.otherLoginView = otherLoginView;
    this.phoneMsgText = phoneMsgText;
    this.phoneNumRecyclerView = phoneNumRecyclerView;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneSubmitBtn = phoneSubmitBtn;
    this.phoneTitleView = phoneTitleView;
    this.phoneView = phoneView;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLineaContainer = privacyLineaContainer;
    this.privacyTitle = privacyTitle;
    this.sendAgainBtn = sendAgainBtn;
    this.wxLoginBtn = wxLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are ignored and nothing is
   * attached.
   */
  @NonNull
  public static ModulePhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; parent, when given, only supplies layout parameters. addView
   * runs afterwards if attachToParent is true, which needs a non-null parent. bind always receives
   * the new root, so the binding's root is the same either way.
   */
  @NonNull
  public static ModulePhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ViewGroup root: findChildViewById returns null for any other view, so such a root
   * fails at the first check, back_btn, with a NullPointerException rather than a cast error.
   */
  @NonNull
  public static ModulePhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each null check leave with a plain break; the throw after the block
    // is reached only that way, and the return inside it only when all checks pass. Order matters
    // for diagnosis: with send_again_btn and wx_login_btn both absent, checking stops at
    // send_again_btn, the twenty-first of twenty-two, and only that name is reported.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById looks only at descendants of rootView, never at rootView itself, and
      // returns the first match among its children.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.code_input_recycler_view;
      RecyclerView codeInputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputRecyclerView == null) {
        break missingId;
      }

      id = R.id.code_msg_text;
      TextView codeMsgText = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgText == null) {
        break missingId;
      }

      id = R.id.code_msg_view;
      LinearLayout codeMsgView = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgView == null) {
        break missingId;
      }

      id = R.id.code_submit_btn;
      TextView codeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.code_title_view;
      TextView codeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (codeTitleView == null) {
        break missingId;
      }

      id = R.id.code_view;
      RelativeLayout codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.hw_login_btn;
      TextView hwLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (hwLoginBtn == null) {
        break missingId;
      }

      id = R.id.left_parent_view;
      RelativeLayout leftParentView = ViewBindings.findChildViewById(rootView, id);
      if (leftParentView == null) {
        break missingId;
      }

      id = R.id.left_top_view;
      FrameLayout leftTopView = ViewBindings.findChildViewById(rootView, id);
      if (leftTopView == null) {
        break missingId;
      }

      id = R.id.other_login_view;
      LinearLayout otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      id = R.id.phone_msg_text;
      TextView phoneMsgText = ViewBindings.findChildViewById(rootView, id);
      if (phoneMsgText == null) {
        break missingId;
      }

      id = R.id.phone_num_recycler_view;
      RecyclerView phoneNumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumRecyclerView == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      // This assignment casts the generic result to PhoneEditText, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      PhoneEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_submit_btn;
      TextView phoneSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubmitBtn == null) {
        break missingId;
      }

      id = R.id.phone_title_view;
      TextView phoneTitleView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      RelativeLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_linea_container;
      LinearLayout privacyLineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyLineaContainer == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      // The same cast rule holds for ClickSpanTextView: a plain TextView with the id privacy_title
      // fails here rather than breaking out.
      ClickSpanTextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      TextView wxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly and are all non-null here; the
      // cast requires the root to be a RelativeLayout.
      return new ModulePhoneLoginBinding((RelativeLayout) rootView, backBtn, codeInputRecyclerView,
          codeMsgText, codeMsgView, codeSubmitBtn, codeTitleView, codeView, hwLoginBtn,
          leftParentView, leftTopView, otherLoginView, phoneMsgText, phoneNumRecyclerView,
          phoneNumberInput, phoneSubmitBtn, phoneTitleView, phoneView, privacyCheckbox,
          privacyLineaContainer, privacyTitle, sendAgainBtn, wxLoginBtn);
    }
    // id still holds the check that failed, and getResourceName turns it into package:id/entry
    // form, for example ending in id/phone_view, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so it reaches their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
