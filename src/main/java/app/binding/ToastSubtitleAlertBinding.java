/*
 * Binds toast_subtitle_alert, a LinearLayout with an image and two text views, to a typed holder.
 * inflate creates the tree and passes its root to bind. bind finds the three children in order and
 * constructs the holder. If one is absent, it throws a NullPointerException with the resource name
 * of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ToastSubtitleAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  /**
   * Read from the platform id android.R.id.message rather than an app id.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView toastText;

  private ToastSubtitleAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView messageText, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.messageText = messageText;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSubtitleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSubtitleAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_subtitle_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSubtitleAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivToast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      // A platform id still resolves in getResourceName, so a missing message view is reported
      // under the android package name.
      id = android.R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The toastText field is read from tvToast1; the error message would show that id name.
      id = R.id.tvToast1;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a LinearLayout for the cast
      // to succeed.
      return new ToastSubtitleAlertBinding((LinearLayout) rootView, ivToast, messageText,
          toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
