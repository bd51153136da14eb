/*
 * Binds the views of the dialog_bbc_shoot_alert_view layout to typed fields. The root is a
 * FrameLayout holding a RelativeLayout, a button row, two button texts, a subtitle and a title.
 * Both inflate overloads end in bind, and bind can also be called directly on an already inflated
 * root. bind resolves the six children in a fixed order, stops at the first one missing, and
 * builds the object only after all six are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class BbcShootAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private BbcShootAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull RelativeLayout rootLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcShootAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcShootAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // Attaching happens separately below, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_bbc_shoot_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcShootAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id. The
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The title id is read from butterknife.R rather than from the app's R class.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found. A root of another type passes
      // all lookups and then fails here with ClassCastException.
      return new BbcShootAlertDialogBinding((FrameLayout) rootView, btnLayout, cancelButton,
          confirmButton, rootLayout, subtitleText, titleText);
    }
    // For example, if only cancelBtn is absent, the block exits right after btnLayout is found.
    // getResourceName then gives the full name ending in id/cancelBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
