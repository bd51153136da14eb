/*
 * Wraps a small dialog layout whose LinearLayout root holds a single text view used as the
 * exit-login button. The inflate overloads inflate the layout and pass the root to bind, which can
 * also be called on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UserExitBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitLoginButton;

  private UserExitBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView exitLoginButton) {
    this.rootView = rootView;
    this.exitLoginButton = exitLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserExitBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserExitBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent adds the view afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_exit_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserExitBtnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is the only required view, so a missing one always leads to an error naming this id.
      id = R.id.exit_login_btn;
      TextView exitLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (exitLoginButton == null) {
        break missingId;
      }

      return new UserExitBtnBinding((LinearLayout) rootView, exitLoginButton);
    }
    // Reached only when the lookup above returned null; the id's resource name is put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
