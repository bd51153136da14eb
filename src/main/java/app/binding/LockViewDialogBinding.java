/*
 * Binds the two TextViews of the dialog_lock_view layout, whose root must be a RelativeLayout.
 * Inflating hands the root to bind, which resolves both IDs in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LockViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the ID confirm.
   */
  @NonNull
  public final TextView confirmText;

  /**
   * Resolved from the ID connect.
   */
  @NonNull
  public final TextView connectText;

  private LockViewDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmText,
      @NonNull TextView connectText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.connectText = connectText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; with attachToParent true, the parent
    // passed in must be non-null.
    View root = inflater.inflate(R.layout.dialog_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockViewDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only when confirm was found. If confirm is missing, connect is never looked up and
      // the error names confirm.
      id = R.id.connect;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root has another type.
      return new LockViewDialogBinding((RelativeLayout) rootView, confirmText, connectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
