/*
 * Gives typed access to the acticity_phone_validation layout under a ConstraintLayout root. It
 * holds four EditText code fields, a code message row, a CommonTopView header, an input row, a
 * send-again text button, a title and one more text view. inflate creates the tree and hands the
 * root to bind, which resolves the eleven children in a fixed order. bind throws with the resource
 * name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class PhoneValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four code fields are distinct views bound from codeEdit1 to codeEdit4 in that order, and
   * the names first to fourth follow the same numbering.
   */
  @NonNull
  public final EditText firstCodeEdit;

  @NonNull
  public final EditText secondCodeEdit;

  @NonNull
  public final EditText thirdCodeEdit;

  @NonNull
  public final EditText fourthCodeEdit;

  @NonNull
  public final LinearLayout codeMsgLayout;

  @NonNull
  public final TextView codeMsgText;

  /**
   * A custom widget bound directly as a view, not through a nested binding.
   */
  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final TextView sendAgainButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TypefaceTextView titleView;

  private PhoneValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText firstCodeEdit, @NonNull EditText secondCodeEdit,
      @NonNull EditText thirdCodeEdit, @NonNull EditText fourthCodeEdit,
      @NonNull LinearLayout codeMsgLayout, @NonNull TextView codeMsgText,
      @NonNull CommonTopView commonTopView, @NonNull LinearLayout inputCodeLayout,
      @NonNull TextView sendAgainButton, @NonNull TextView textView,
      @NonNull TypefaceTextView titleView) {
    this.rootView = rootView;
    this.firstCodeEdit = firstCodeEdit;
    this.secondCodeEdit = secondCodeEdit;
    this.thirdCodeEdit = thirdCodeEdit;
    this.fourthCodeEdit = fourthCodeEdit;
    this.codeMsgLayout = codeMsgLayout;
    this.codeMsgText = codeMsgText;
    this.commonTopView = commonTopView;
    this.inputCodeLayout = inputCodeLayout;
    this.sendAgainButton = sendAgainButton;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens through addView so
    // that bind always receives the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.acticity_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneValidationBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being sought, and a failed search breaks out so the
    // throw reports it. The four code fields are checked before anything else.
    missingId: {
      id = R.id.codeEdit1;
      EditText firstCodeEdit = ViewBindings.findChildViewById(rootView, R.id.codeEdit1);
      if (firstCodeEdit == null) {
        break missingId;
      }

      id = R.id.codeEdit2;
      EditText secondCodeEdit = ViewBindings.findChildViewById(rootView, R.id.codeEdit2);
      if (secondCodeEdit == null) {
        break missingId;
      }

      id = R.id.codeEdit3;
      EditText thirdCodeEdit = ViewBindings.findChildViewById(rootView, R.id.codeEdit3);
      if (thirdCodeEdit == null) {
        break missingId;
      }

      id = R.id.codeEdit4;
      EditText fourthCodeEdit = ViewBindings.findChildViewById(rootView, R.id.codeEdit4);
      if (fourthCodeEdit == null) {
        break missingId;
      }

      id = R.id.codeMsgLayout;
      LinearLayout codeMsgLayout = ViewBindings.findChildViewById(rootView, R.id.codeMsgLayout);
      if (codeMsgLayout == null) {
        break missingId;
      }

      id = R.id.codeMsgText;
      TextView codeMsgText = ViewBindings.findChildViewById(rootView, R.id.codeMsgText);
      if (codeMsgText == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, R.id.commonTopView);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.inputCodeLayout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, R.id.inputCodeLayout);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.sendAgainBtn;
      TextView sendAgainButton = ViewBindings.findChildViewById(rootView, R.id.sendAgainBtn);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textview);
      if (textView == null) {
        break missingId;
      }

      // The title is looked up by butterknife.R.id.title rather than by an ID from this app's R
      // class, and it must be a TypefaceTextView.
      id = butterknife.R.id.title;
      TypefaceTextView titleView = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new PhoneValidationBinding((ConstraintLayout) rootView, firstCodeEdit, secondCodeEdit,
          thirdCodeEdit, fourthCodeEdit, codeMsgLayout, codeMsgText, commonTopView, inputCodeLayout,
          sendAgainButton, textView, titleView);
    }
    // Reached only via break. getResourceName gives the package:type/name string, so if only
    // codeEdit3 is absent the message names that field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
