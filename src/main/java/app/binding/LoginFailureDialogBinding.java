/*
 * Binds a dialog layout with a RelativeLayout root holding three buttons, an icon, an options row
 * and two text views. The inflate overloads build the view tree and pass it to bind, which
 * resolves every child by id in a fixed order and either returns a binding holding all seven or
 * throws. All fields are final and set once in the private constructor, so a binding keeps
 * referring to the views of the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LoginFailureDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  private LoginFailureDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull Button leftButton, @NonNull Button rightButton, @NonNull ImageView iconImage,
      @NonNull LinearLayout optionsLayout, @NonNull TextView infoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.iconImage = iconImage;
    this.optionsLayout = optionsLayout;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFailureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root from its layout attributes,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFailureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mio_dialog_login_failure, parent, false);
    // Adding the view after inflating, rather than inflating with attach true, lets bind receive
    // the inflated root itself instead of the parent; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFailureDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on break, id names the view that was not
      // found; for example, if iv_icon is absent the lookups of btn_close, btn_left and btn_right
      // succeed, id holds R.id.iv_icon, and the message names iv_icon even when later views such
      // as tv_title are missing too.
      id = R.id.btn_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.llDialogOptions;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginFailureDialogBinding((RelativeLayout) rootView, closeButton, leftButton,
          rightButton, iconImage, optionsLayout, infoText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
