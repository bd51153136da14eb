/*
 * Wraps the login_code_input_item layout, whose root is itself a TextView, so inputText and
 * getRoot() return the same object. bind makes no child lookups; it only checks for null and
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class LoginCodeInputItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView inputText;

  private LoginCodeInputItemBinding(@NonNull TextView rootView, @NonNull TextView inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_code_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeInputItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no id lookup that would otherwise fail. The
    // exception message names the parameter rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. The same object is then passed as
    // both the root and inputText.
    TextView inputText = (TextView) rootView;

    return new LoginCodeInputItemBinding((TextView) rootView, inputText);
  }
}
