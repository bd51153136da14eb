/*
 * Binds a layout with a RelativeLayout root and finds a linear container and two text views by id.
 * Both inflate overloads build the tree and pass its root to bind, which checks the three ids in
 * order and throws for the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LoginAliLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout otherLoginView;

  @NonNull
  public final TextView otherPhoneLoginButton;

  @NonNull
  public final TextView wxLoginButton;

  private LoginAliLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout otherLoginView, @NonNull TextView otherPhoneLoginButton,
      @NonNull TextView wxLoginButton) {
    this.rootView = rootView;
    this.otherLoginView = otherLoginView;
    this.otherPhoneLoginButton = otherPhoneLoginButton;
    this.wxLoginButton = wxLoginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAliLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root; its layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAliLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout itself is returned for bind to cast.
    View root = inflater.inflate(R.layout.login_ali_landscape, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAliLandscapeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each break leaves id at the lookup that failed. If other_login_view is found but
    // other_phone_login_btn is not, the message names other_phone_login_btn.
    missingId: {
      id = R.id.other_login_view;
      LinearLayout otherLoginView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginView == null) {
        break missingId;
      }

      id = R.id.other_phone_login_btn;
      // A view under this id that is not a TextView throws ClassCastException on assignment.
      TextView otherPhoneLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (otherPhoneLoginButton == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      TextView wxLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LoginAliLandscapeBinding((RelativeLayout) rootView, otherLoginView,
          otherPhoneLoginButton, wxLoginButton);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
