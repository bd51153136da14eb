/*
 * Binds the login_ali_zdy_view layout to typed view references. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up the required child views by id and wraps them,
 * with the root, in an immutable holder. A layout that lacks any of those ids fails inside bind,
 * not on first use of a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AliLoginZdyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView otherLogin;

  @NonNull
  public final ImageView wxLogin;

  private AliLoginZdyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull ImageView otherLogin, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.otherLogin = otherLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliLoginZdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliLoginZdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and the view is added separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_ali_zdy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliLoginZdyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set. With wxLogin
    // absent, for example, the error names R.id.wxLogin; with otherLogin absent, wxLogin is never
    // searched.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.otherLogin;
      ImageView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new AliLoginZdyBinding((ConstraintLayout) rootView, btnLayout, otherLogin, wxLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
