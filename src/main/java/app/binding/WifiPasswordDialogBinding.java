/*
 * Binds the layout for entering a Wi-Fi password: a title text, a second text view, an EditText
 * and an inner ConstraintLayout, all under a ConstraintLayout root. Inflate hands its result to
 * bind. bind checks the four ids in a fixed order and constructs the binding only when all are
 * present, throwing with the first missing id's name otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * View binding for the layout file dialog_input_wifi_password.xml.
 */
public final class WifiPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogWifiPassword;

  @NonNull
  public final EditText dialogWifiPasswordEdit;

  @NonNull
  public final TextView dialogWifiPasswordTitle;

  @NonNull
  public final ConstraintLayout dialogWifiPasswordView;

  /**
   * Private so instances come only from bind, which passes no null argument.
   */
  private WifiPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogWifiPassword, @NonNull EditText dialogWifiPasswordEdit,
      @NonNull TextView dialogWifiPasswordTitle,
      @NonNull ConstraintLayout dialogWifiPasswordView) {
    this.rootView = rootView;
    this.dialogWifiPassword = dialogWifiPassword;
    this.dialogWifiPasswordEdit = dialogWifiPasswordEdit;
    this.dialogWifiPasswordTitle = dialogWifiPasswordTitle;
    this.dialogWifiPasswordView = dialogWifiPasswordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams. The caller supplies
    // them when attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is a separate addView so bind sees the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_wifi_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPasswordDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run dialogWifiPassword, dialogWifiPasswordEdit, dialogWifiPasswordTitle, then
      // dialogWifiPasswordView. For example, if the last two are missing, the error names
      // dialogWifiPasswordTitle.
      id = R.id.dialogWifiPassword;
      TextView dialogWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogWifiPassword == null) {
        break missingId;
      }

      id = R.id.dialogWifiPasswordEdit;
      EditText dialogWifiPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogWifiPasswordEdit == null) {
        break missingId;
      }

      id = R.id.dialogWifiPasswordTitle;
      TextView dialogWifiPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogWifiPasswordTitle == null) {
        break missingId;
      }

      // The lookup searches beneath the root, so this is a different view from rootView even
      // though both are ConstraintLayouts.
      id = R.id.dialogWifiPasswordView;
      ConstraintLayout dialogWifiPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWifiPasswordView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new WifiPasswordDialogBinding((ConstraintLayout) rootView, dialogWifiPassword,
          dialogWifiPasswordEdit, dialogWifiPasswordTitle, dialogWifiPasswordView);
    }
    // The name has the package:type/entry form, so a missing edit field yields a message ending in
    // ":id/dialogWifiPasswordEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
