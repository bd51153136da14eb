/*
 * inflate creates the tree detached and adds it with addView only when asked. bind then resolves
 * the single name text view and returns the binding, or throws a NullPointerException whose
 * message is the failed id's resource name.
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

/**
 * Binding for tab_valnedor_item, with a RelativeLayout root and one required child,
 * tab_item_name.
 */
public final class TabValnedorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned once from the lookup of R.id.tab_item_name and never reassigned.
   */
  @NonNull
  public final TextView tabItemName;

  private TabValnedorItemBinding(@NonNull RelativeLayout rootView,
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
  public static TabValnedorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabValnedorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, affects only the layout params chosen during inflation; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tab_valnedor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabValnedorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_item_name;
      // findChildViewById searches the views under the root, so tab_item_name need not be a direct
      // child of it.
      TextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after the lookup; a different root type in the layout
      // throws ClassCastException instead of the missing-view error.
      return new TabValnedorItemBinding((RelativeLayout) rootView, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
