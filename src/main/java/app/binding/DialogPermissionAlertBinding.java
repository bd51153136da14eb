/*
 * Binds the views of the dialog_permission_alert layout: two button containers with their labels,
 * a check box, a content text view and an inner ConstraintLayout, all under a FrameLayout root.
 * inflate builds the layout and passes it to bind, or bind is used on an existing root. bind looks
 * up seven child views in order and stops at the first missing one with a NullPointerException
 * naming its id. Otherwise it casts the root to FrameLayout and constructs the binding, which only
 * holds the view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogPermissionAlertBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's top element must be a FrameLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final LinearLayout dialogButton2;

  @NonNull
  public final AppCompatTextView dialogButtonText;

  @NonNull
  public final AppCompatTextView dialogButtonText2;

  @NonNull
  public final AppCompatCheckBox dialogCheckButton;

  @NonNull
  public final AppCompatTextView dialogContextText;

  @NonNull
  public final ConstraintLayout dialogPermissionAlertLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can be null.
   */
  private DialogPermissionAlertBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dialogButton, @NonNull LinearLayout dialogButton2,
      @NonNull AppCompatTextView dialogButtonText, @NonNull AppCompatTextView dialogButtonText2,
      @NonNull AppCompatCheckBox dialogCheckButton, @NonNull AppCompatTextView dialogContextText,
      @NonNull ConstraintLayout dialogPermissionAlertLayout) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogButton2 = dialogButton2;
    this.dialogButtonText = dialogButtonText;
    this.dialogButtonText2 = dialogButtonText2;
    this.dialogCheckButton = dialogCheckButton;
    this.dialogContextText = dialogContextText;
    this.dialogPermissionAlertLayout = dialogPermissionAlertLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_permission_alert, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any check below skips the return and falls through to the exception after the
    // block.
    missingId: {
      id = R.id.dialogButton;
      LinearLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogButton2;
      LinearLayout dialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.dialogButtonText;
      AppCompatTextView dialogButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonText == null) {
        break missingId;
      }

      id = R.id.dialogButtonText2;
      AppCompatTextView dialogButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonText2 == null) {
        break missingId;
      }

      id = R.id.dialogCheckButton;
      AppCompatCheckBox dialogCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckButton == null) {
        break missingId;
      }

      id = R.id.dialogContextText;
      AppCompatTextView dialogContextText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContextText == null) {
        break missingId;
      }

      // This ConstraintLayout is found as a descendant, so it is a different view from the
      // FrameLayout returned by getRoot.
      id = R.id.dialogPermissionAlertLayout;
      ConstraintLayout dialogPermissionAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionAlertLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast of rootView is the last point that can still fail.
      return new DialogPermissionAlertBinding((FrameLayout) rootView, dialogButton, dialogButton2,
          dialogButtonText, dialogButtonText2, dialogCheckButton, dialogContextText,
          dialogPermissionAlertLayout);
    }
    // id holds the value from the lookup that returned null; for example, a layout missing
    // dialogCheckButton reports that name, because the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
