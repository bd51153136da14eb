/*
 * Gives typed access to a LinearLayout root and its single hint TextView. Inflation and binding
 * are split, so the same lookup serves both freshly inflated views and existing ones passed to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainDeviceListTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  private ItemMainDeviceListTipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainDeviceListTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainDeviceListTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated view itself rather than the parent,
    // and the separate addView keeps attachment optional.
    View root = inflater.inflate(R.layout.item_main_device_list_tip_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainDeviceListTipItemBinding bind(@NonNull View rootView) {
    // Resolves the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; getRoot then returns it with that type.
      return new ItemMainDeviceListTipItemBinding((LinearLayout) rootView, tvHint);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
