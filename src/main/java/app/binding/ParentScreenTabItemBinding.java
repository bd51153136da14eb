/*
 * Wraps a tab item layout: a RelativeLayout root with a single TextView for the tab name.
 * Inflation passes the tree to bind, which finds the text view by id and wraps both, throwing if
 * the text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentScreenTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabItemName;

  private ParentScreenTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentScreenTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentScreenTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; the root is added by the explicit
    // addView, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.parent_screen_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentScreenTabItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set, which feeds the error below. The
    // return is reached only when the text view exists and the root casts to RelativeLayout.
    missingId: {
      id = R.id.tab_item_name;
      TextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      return new ParentScreenTabItemBinding((RelativeLayout) rootView, tabItemName);
    }
    // The resource name is in package:id/entry form, so a layout without the name view gives a
    // message ending in id/tab_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
