/*
 * Gives typed access to the twenty child views of the module_activity_phone_login_input_portrait
 * layout. These include back and clear images, a checkbox, four code EditTexts, several containers
 * and text views, a LoginPhoneEdit and a ClickSpanTextView. inflate builds the view tree and
 * passes its root to bind, and bind can also be called alone on a root inflated elsewhere. bind
 * resolves every view up front and the private constructor stores them, so once an instance
 * exists, every public field is set and no lookups are repeated. The root must be a
 * ConstraintLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.LoginPhoneEdit;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class PhoneLoginInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object the caller passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Unlike the other fields, this view is found through an ID declared in another package's R
   * class rather than this app's.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView clearImg;

  /**
   * codeEdit1 to codeEdit4 are four separate EditTexts with distinct IDs. This class only finds
   * them and attaches no listeners or input rules to them.
   */
  @NonNull
  public final EditText codeEdit1;

  @NonNull
  public final EditText codeEdit2;

  @NonNull
  public final EditText codeEdit3;

  @NonNull
  public final EditText codeEdit4;

  /**
   * codeLayout, inputLayout and the root are all ConstraintLayouts, but only the root is cast. The
   * two children are assigned from typed lookups, which fail if the layout gives those IDs another
   * type.
   */
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final LinearLayout codeMsgLayout;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final TypefaceTextView codeTitle;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final LoginPhoneEdit phoneEdit;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final ClickSpanTextView privacyText;

  @NonNull
  public final TextView sendAgainBtn;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView textview;

  /**
   * Private, so only bind creates instances, after each of the twenty views has been found.
   */
  private PhoneLoginInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull CheckBox checkBox, @NonNull ImageView clearImg, @NonNull EditText codeEdit1,
      @NonNull EditText codeEdit2, @NonNull EditText codeEdit3, @NonNull EditText codeEdit4,
      @NonNull ConstraintLayout codeLayout, @NonNull LinearLayout codeMsgLayout,
      @NonNull TextView codeMsgText, @NonNull TypefaceTextView codeTitle,
      @NonNull LinearLayout inputCodeLayout, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView jumpText, @NonNull LoginPhoneEdit phoneEdit,
      @NonNull LinearLayout privacyLayout, @NonNull ClickSpanTextView privacyText,
      @NonNull TextView sendAgainBtn, @NonNull TextView submitText, @NonNull TextView textview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkBox = checkBox;
    this.clearImg = clearImg;
    this.codeEdit1 = codeEdit1;
    this.codeEdit2 = codeEdit2;
    this.codeEdit3 = codeEdit3;
    this.codeEdit4 = codeEdit4;
    this.codeLayout = codeLayout;
    this.codeMsgLayout = codeMsgLayout;
    this.codeMsgText = codeMsgText;
    this.codeTitle = codeTitle;
    this.inputCodeLayout = inputCodeLayout;
    this.inputLayout = inputLayout;
    this.jumpText = jumpText;
    this.phoneEdit = phoneEdit;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
    this.sendAgainBtn = sendAgainBtn;
    this.submitText = submitText;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate hands back the layout's root instead of parent,
    // while a non-null parent still supplies layout params. Because attaching is done below by
    // addView, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_phone_login_input_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginInputBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break out of the labelled block it names the
    // view that was missing. Lookups run in the order written, so the first absent view stops the
    // search.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The lookup uses the other package's ID value; the layout's checkbox must carry that same
      // ID, or bind stops here with that ID in the message.
      id = com.sobot.chat.R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      // The four code fields are looked up one by one, so a layout with only three of them stops
      // at codeEdit4.
      id = R.id.codeEdit1;
      EditText codeEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit1 == null) {
        break missingId;
      }

      id = R.id.codeEdit2;
      EditText codeEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit2 == null) {
        break missingId;
      }

      id = R.id.codeEdit3;
      EditText codeEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit3 == null) {
        break missingId;
      }

      id = R.id.codeEdit4;
      EditText codeEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit4 == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeMsgLayout;
      LinearLayout codeMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgLayout == null) {
        break missingId;
      }

      // ID names mix camelCase and snake_case, as in code_msg_text and send_again_btn. Each lookup
      // uses the ID exactly as the layout declares it, so renaming one side alone breaks bind.
      id = R.id.code_msg_text;
      TextView codeMsgText = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgText == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TypefaceTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.inputCodeLayout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      // The view with this ID must be a LoginPhoneEdit (or a subclass), or the typed assignment
      // throws ClassCastException.
      id = R.id.phoneEdit;
      LoginPhoneEdit phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacyText;
      ClickSpanTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views exist.
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out; the cast fails if the root is not
      // a ConstraintLayout.
      return new PhoneLoginInputBinding((ConstraintLayout) rootView, backBtn, checkBox, clearImg,
          codeEdit1, codeEdit2, codeEdit3, codeEdit4, codeLayout, codeMsgLayout, codeMsgText,
          codeTitle, inputCodeLayout, inputLayout, jumpText, phoneEdit, privacyLayout, privacyText,
          sendAgainBtn, submitText, textview);
    }
    // Example: if privacyText is absent, id holds R.id.privacyText and the message ends with that
    // resource's name in the form <package>:id/privacyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
