/*
 * Wraps the login_phone_num_keyboard_item layout, exposing its ImageView and TextView children as
 * fields of one immutable object. Inflation goes through the three-argument inflate. It builds the
 * tree, optionally attaches it, and passes the root to bind, which finds both children or throws
 * naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LoginPhoneNumKeyboardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView numDeleteBtn;

  @NonNull
  public final TextView numText;

  private LoginPhoneNumKeyboardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView numDeleteBtn, @NonNull TextView numText) {
    this.rootView = rootView;
    this.numDeleteBtn = numDeleteBtn;
    this.numText = numText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneNumKeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneNumKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToRoot stays false so that bind receives the
    // item's own root, and addView below does any attaching. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.login_phone_num_keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneNumKeyboardItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // id is set before each search, so a break reports the exact view not found, e.g. num_text
    // when only num_delete_btn exists.
    missingId: {
      id = R.id.num_delete_btn;
      ImageView numDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (numDeleteBtn == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      return new LoginPhoneNumKeyboardItemBinding((FrameLayout) rootView, numDeleteBtn, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
