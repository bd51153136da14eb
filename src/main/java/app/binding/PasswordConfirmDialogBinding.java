/*
 * Binds four TextViews of the dialog_password_confirm layout under a FrameLayout root. inflate
 * builds the tree unattached, optionally adds it to the given parent, and passes the root to bind.
 * bind resolves cancel, confirm, subtitle and title in that order, stopping with a
 * NullPointerException that names the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private PasswordConfirmDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not the parent.
    // Attaching, when requested, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The found view is cast to TextView on assignment. A view with this ID but a non-TextView
      // type throws ClassCastException instead of the missing-view error.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This ID is read from butterknife.R rather than the app's R class. The lookup matches
      // whichever view in the layout carries that ID value.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PasswordConfirmDialogBinding((FrameLayout) rootView, cancelButton, confirmButton,
          subtitleText, titleText);
    }
    // id holds the first ID whose lookup returned null. For example, if only subtitle is absent,
    // the message names subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
