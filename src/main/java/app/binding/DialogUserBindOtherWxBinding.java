/*
 * Binds a layout whose root is a LinearLayout holding one required TextView. inflate builds the
 * tree without attaching it, optionally adds it to the parent, and bind looks the text view up by
 * id. A missing view ends in a NullPointerException naming the absent id instead of a binding with
 * a null field.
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

/**
 * A view binding class for the {@code dialog_user_bind_other_wx_layout.xml} layout file
 */
public final class DialogUserBindOtherWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private DialogUserBindOtherWxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBindOtherWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBindOtherWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_bind_other_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBindOtherWxBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their subtrees, not the root
      // itself, and returns null at once when the root is not a ViewGroup.
      id = R.id.no_bind_other_wx_title_id;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogUserBindOtherWxBinding((LinearLayout) rootView, titleText);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
