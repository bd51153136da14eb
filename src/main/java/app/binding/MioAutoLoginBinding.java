/*
 * Binds the mio_auto_login layout to typed references under a LinearLayout root. The inflate
 * overloads build the tree, optionally add it to a parent, and pass the root to bind. bind
 * requires five child views and wraps them in a holder whose fields never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MioAutoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginWaitChangeBtn;

  @NonNull
  public final ImageView loginWaitIcon;

  @NonNull
  public final ImageView loginWaitLoading;

  @NonNull
  public final TextView loginWaitText;

  @NonNull
  public final TextView loginWaitUsername;

  private MioAutoLoginBinding(@NonNull LinearLayout rootView, @NonNull Button loginWaitChangeBtn,
      @NonNull ImageView loginWaitIcon, @NonNull ImageView loginWaitLoading,
      @NonNull TextView loginWaitText, @NonNull TextView loginWaitUsername) {
    this.rootView = rootView;
    this.loginWaitChangeBtn = loginWaitChangeBtn;
    this.loginWaitIcon = loginWaitIcon;
    this.loginWaitLoading = loginWaitLoading;
    this.loginWaitText = loginWaitText;
    this.loginWaitUsername = loginWaitUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MioAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MioAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below keeps parent's layout params on the
    // root while letting the flag decide attachment. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mio_auto_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioAutoLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in field order. With login_wait_loading missing, the break leaves id at
    // R.id.login_wait_loading; the change button and icon are already found, and the two text
    // views are skipped.
    missingId: {
      id = R.id.login_wait_change_btn;
      Button loginWaitChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginWaitChangeBtn == null) {
        break missingId;
      }

      id = R.id.login_wait_icon;
      ImageView loginWaitIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginWaitIcon == null) {
        break missingId;
      }

      id = R.id.login_wait_loading;
      ImageView loginWaitLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginWaitLoading == null) {
        break missingId;
      }

      id = R.id.login_wait_text;
      TextView loginWaitText = ViewBindings.findChildViewById(rootView, id);
      if (loginWaitText == null) {
        break missingId;
      }

      id = R.id.login_wait_username;
      TextView loginWaitUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginWaitUsername == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast even when all five views exist.
      return new MioAutoLoginBinding((LinearLayout) rootView, loginWaitChangeBtn, loginWaitIcon,
          loginWaitLoading, loginWaitText, loginWaitUsername);
    }
    // The error names the id's resource entry, which is why each step stores id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
