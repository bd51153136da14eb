/*
 * Binds one payment-option row: a RelativeLayout root holding a logo, a name label and an arrow
 * icon. Callers can inflate it standalone, inflate it into a parent with optional attachment, or
 * bind an existing root. bind resolves the three ids in order and then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  private PayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView logoImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.logoImage = logoImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The step below adds the row to parent when
    // requested, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mio_item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // For example, a row layout without R.id.tv_name passes the arrow and logo lookups and then
    // throws with a message naming tv_name.
    missingId: {
      id = R.id.act_item_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only when every child was found.
      return new PayItemBinding((RelativeLayout) rootView, arrowIcon, logoImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
