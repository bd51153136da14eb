/*
 * Holds direct references to the children of a login screen's view tree: images, text views, a
 * checkbox, a ClickSpanTextView and layout containers. inflate builds the tree from its layout and
 * passes the root to bind. bind looks up all fifteen children by id, in alphabetical order of id
 * name, and returns a populated holder or throws naming the first id it could not find. The root
 * must be a RelativeLayout and is kept privately behind getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView hwLoginBtn;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final LinearLayout otherLoginView;

  @NonNull
  public final TextView phoneLoginBtn;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyLineaContainer;

  @NonNull
  public final ClickSpanTextView privacyTitle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView vipTitleView;

  @NonNull
  public final TextView wxLoginBtn;

  @NonNull
  public final TextView xiaomiLoginBtn;

  /**
   * Takes the root plus the fifteen children in the same order bind finds them. Many parameters
   * share the TextView type, so a swapped argument in bind would still compile and silently bind
   * the wrong view.
   */
  private LoginViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bgLayout, @NonNull TextView hwLoginBtn, @NonNull TextView jumpText,
      @NonNull LinearLayout otherLoginView, @NonNull TextView phoneLoginBtn,
      @NonNull TextView phoneLoginText, @NonNull ImageView picture,
      @NonNull CheckBox privacyCheckbox, @NonNull LinearLayout privacyLineaContainer,
      @NonNull ClickSpanTextView privacyTitle, @NonNull TextView titleView,
      @NonNull TextView vipTitleView, @NonNull TextView wxLoginBtn,
      @NonNull TextView xiaomiLoginBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgLayout = bgLayout;
    this.hwLoginBtn = hwLoginBtn;
    this.jumpText = jumpText;
    this.otherLoginView = otherLoginView;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneLoginText = phoneLoginText;
    this.picture = picture;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLineaContainer = privacyLineaContainer;
    this.privacyTitle = privacyTitle;
    this.titleView = titleView;
    this.vipTitleView = vipTitleView;
    this.wxLoginBtn = wxLoginBtn;
    this.xiaomiLoginBtn = xiaomiLoginBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the tree comes back detached, and its root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams, and the login root, not parent,
    // is returned and bound. Attaching happens on the next line only when requested.
    View root = inflater.inflate(R.layout.module_activity_login, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent goes together with
      // attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id.
    int id;
    // A failed lookup breaks out to the throw with id set to the id just tried. Example: if
    // back_btn through picture are found but privacy_checkbox is not, eight lookups succeed, the
    // ninth breaks, and the message ends in id/privacy_checkbox.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.hw_login_btn;
      TextView hwLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (hwLoginBtn == null) {
        break missingId;
      }

      id = R.id.jump_text;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.other_login_view;
      LinearLayout otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      id = R.id.phone_login_btn;
      TextView phoneLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBtn == null) {
        break missingId;
      }

      id = R.id.phone_login_text;
      TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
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
      // The generic lookup result is cast to the declared type at this assignment. A view of
      // another class under this id therefore throws ClassCastException here, instead of yielding
      // null and reaching the missing-id message.
      ClickSpanTextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vip_title_view;
      TextView vipTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleView == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      TextView wxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginBtn == null) {
        break missingId;
      }

      id = R.id.xiaomi_login_btn;
      TextView xiaomiLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiLoginBtn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Unlike the children, the root
      // is never checked by lookup.
      return new LoginViewBinding((RelativeLayout) rootView, backBtn, bgLayout, hwLoginBtn,
          jumpText, otherLoginView, phoneLoginBtn, phoneLoginText, picture, privacyCheckbox,
          privacyLineaContainer, privacyTitle, titleView, vipTitleView, wxLoginBtn, xiaomiLoginBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
