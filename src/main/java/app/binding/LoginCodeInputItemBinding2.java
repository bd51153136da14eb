/*
 * Binds a layout whose root is a single EditText, so the root and the editText field are the same
 * object. bind checks the root for null and casts it, and inflate creates the layout detached and
 * passes its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class LoginCodeInputItemBinding2 implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText editText;

  private LoginCodeInputItemBinding2(@NonNull EditText rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeInputItemBinding2 bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView, and a root that is
    // not an EditText fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText editText = (EditText) rootView;

    return new LoginCodeInputItemBinding2((EditText) rootView, editText);
  }

  @NonNull
  public static LoginCodeInputItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeInputItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind does no child lookups, so it cannot fail with a missing-id message, only on null or on
    // the root's type.
    View root = inflater.inflate(R.layout.login_code_input_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
