/*
 * Wraps one inflated layout so callers reach its fourteen required child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which searches the tree
 * below the root for each id in a fixed order. If all are found, bind passes them to the private
 * constructor. Otherwise it throws a NullPointerException naming the first id it could not find.
 * getRoot hands back the top-level RelativeLayout, which a caller sets as content or adds to a
 * hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.LoginPhoneEdit;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class CheckPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which can return it as a RelativeLayout because
   * bind casts the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView codeInputRecycler;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final LinearLayout codeMsgView;

  @NonNull
  public final EditText codeNumberInput;

  @NonNull
  public final TextView codeSubmitBtn;

  @NonNull
  public final TypefaceTextView codeTitle;

  @NonNull
  public final RelativeLayout codeView;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final TextView phoneMsgText;

  @NonNull
  public final LoginPhoneEdit phoneNumberInput;

  @NonNull
  public final TextView phoneSubmitBtn;

  @NonNull
  public final TypefaceTextView phoneTitle;

  @NonNull
  public final RelativeLayout phoneView;

  @NonNull
  public final TextView sendAgainBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set exactly once to a
   * non-null view and never changes afterwards.
   */
  private CheckPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView codeInputRecycler, @NonNull TextView codeMsgText,
      @NonNull LinearLayout codeMsgView, @NonNull EditText codeNumberInput,
      @NonNull TextView codeSubmitBtn, @NonNull TypefaceTextView codeTitle,
      @NonNull RelativeLayout codeView, @NonNull CommonTopView commonTopView,
      @NonNull TextView phoneMsgText, @NonNull LoginPhoneEdit phoneNumberInput,
      @NonNull TextView phoneSubmitBtn, @NonNull TypefaceTextView phoneTitle,
      @NonNull RelativeLayout phoneView, @NonNull TextView sendAgainBtn) {
    this.rootView = rootView;
    this.codeInputRecycler = codeInputRecycler;
    this.codeMsgText = codeMsgText;
    this.codeMsgView = codeMsgView;
    this.codeNumberInput = codeNumberInput;
    this.codeSubmitBtn = codeSubmitBtn;
    this.codeTitle = codeTitle;
    this.codeView = codeView;
    this.commonTopView = commonTopView;
    this.phoneMsgText = phoneMsgText;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneSubmitBtn = phoneSubmitBtn;
    this.phoneTitle = phoneTitle;
    this.phoneView = phoneView;
    this.sendAgainBtn = sendAgainBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_ size
   * attributes on the root element are not applied until the view is added somewhere with its own
   * params.
   */
  @NonNull
  public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent instead, and bind would search and cast the wrong view. The parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.module_activity_check_phone, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children only below rootView, in a fixed order, and stops at the first miss. If
   * several views are absent, only the first one in this order is reported.
   */
  @NonNull
  public static CheckPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. For example, if codeTitle is absent, the first
    // five lookups succeed, id equals R.id.codeTitle at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.codeInputRV;
      RecyclerView codeInputRecycler = ViewBindings.findChildViewById(rootView, id);
      if (codeInputRecycler == null) {
        break missingId;
      }

      id = R.id.codeMsgText;
      TextView codeMsgText = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgText == null) {
        break missingId;
      }

      id = R.id.codeMsgView;
      LinearLayout codeMsgView = ViewBindings.findChildViewById(rootView, id);
      if (codeMsgView == null) {
        break missingId;
      }

      id = R.id.codeNumberInput;
      EditText codeNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (codeNumberInput == null) {
        break missingId;
      }

      id = R.id.codeSubmitBtn;
      TextView codeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeSubmitBtn == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      TypefaceTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.codeView;
      RelativeLayout codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.phoneMsgText;
      TextView phoneMsgText = ViewBindings.findChildViewById(rootView, id);
      if (phoneMsgText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      LoginPhoneEdit phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneSubmitBtn;
      TextView phoneSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubmitBtn == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TypefaceTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phoneView;
      RelativeLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.sendAgainBtn;
      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      // The cast assumes the view came from this layout. A root of another type throws
      // ClassCastException here even though every child was found.
      return new CheckPhoneBinding((RelativeLayout) rootView, codeInputRecycler, codeMsgText,
          codeMsgView, codeNumberInput, codeSubmitBtn, codeTitle, codeView, commonTopView,
          phoneMsgText, phoneNumberInput, phoneSubmitBtn, phoneTitle, phoneView, sendAgainBtn);
    }
    // getResourceName gives the id in package:type/entry form, so the message carries a readable
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
