/*
 * Holds typed references to fourteen views of the view_device_verify_code_portrait_layout layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root
 * to bind. bind checks each required child by id, from backBtn through textview, and constructs
 * the binding only when all are present. On the first missing child it throws a
 * NullPointerException naming that id, so a caller never gets a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.devices.DevicesStatusView;

public final class DeviceVerifyCodeBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText codeEdit1;

  @NonNull
  public final EditText codeEdit2;

  @NonNull
  public final EditText codeEdit3;

  @NonNull
  public final EditText codeEdit4;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final LinearLayout codeMsgLayout;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final TypefaceTextView codeTitle;

  @NonNull
  public final DevicesStatusView devicesStatusView;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TextView sendAgainBtn;

  @NonNull
  public final TextView textview;

  /**
   * The argument order must match the call in bind; because several parameters share a type, such
   * as the four EditText fields and the several TextView fields, swapping two of them still
   * compiles but fills the wrong fields.
   */
  private DeviceVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull EditText codeEdit1, @NonNull EditText codeEdit2, @NonNull EditText codeEdit3,
      @NonNull EditText codeEdit4, @NonNull ConstraintLayout codeLayout,
      @NonNull LinearLayout codeMsgLayout, @NonNull TextView codeMsgText,
      @NonNull TypefaceTextView codeTitle, @NonNull DevicesStatusView devicesStatusView,
      @NonNull LinearLayout inputCodeLayout, @NonNull TextView jumpText,
      @NonNull TextView sendAgainBtn, @NonNull TextView textview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeEdit1 = codeEdit1;
    this.codeEdit2 = codeEdit2;
    this.codeEdit3 = codeEdit3;
    this.codeEdit4 = codeEdit4;
    this.codeLayout = codeLayout;
    this.codeMsgLayout = codeMsgLayout;
    this.codeMsgText = codeMsgText;
    this.codeTitle = codeTitle;
    this.devicesStatusView = devicesStatusView;
    this.inputCodeLayout = inputCodeLayout;
    this.jumpText = jumpText;
    this.sendAgainBtn = sendAgainBtn;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static DeviceVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root rather than
    // the parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_device_verify_code_portrait_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The checks run in the order written and stop at the first failure; for example, if both
    // codeEdit3 and jumpText are missing, only codeEdit3 is reported, and jumpText shows up only
    // after codeEdit3 is restored.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      // The field codeMsgText is filled from the id code_msg_text, and sendAgainBtn from
      // send_again_btn, so field names and ids do not always match; search by id when you change
      // the layout.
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

      id = R.id.devicesStatusView;
      DevicesStatusView devicesStatusView = ViewBindings.findChildViewById(rootView, id);
      if (devicesStatusView == null) {
        break missingId;
      }

      id = R.id.inputCodeLayout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      TextView sendAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all fourteen children were found.
      return new DeviceVerifyCodeBinding((ConstraintLayout) rootView, backBtn, codeEdit1, codeEdit2,
          codeEdit3, codeEdit4, codeLayout, codeMsgLayout, codeMsgText, codeTitle, devicesStatusView,
          inputCodeLayout, jumpText, sendAgainBtn, textview);
    }
    // Reached only through a break; the full resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
