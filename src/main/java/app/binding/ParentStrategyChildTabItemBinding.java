/*
 * Binds the parent_strategy_child_tab_item layout, a RelativeLayout root around one required
 * TextView exposed as tabItemName. The inflate methods build the tree and call bind, which finds
 * the text by id tab_item_name and returns the binding, or throws a NullPointerException naming
 * that id.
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

public final class ParentStrategyChildTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from the view with id tab_item_name and never replaced.
   */
  @NonNull
  public final TextView tabItemName;

  private ParentStrategyChildTabItemBinding(@NonNull RelativeLayout rootView,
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
  public static ParentStrategyChildTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params during inflation; it receives the root as a child only
   * when attachToParent is true.
   */
  @NonNull
  public static ParentStrategyChildTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_strategy_child_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentStrategyChildTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.tab_item_name;
      TextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      // Reached only once the text view is found; the root must also be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ParentStrategyChildTabItemBinding((RelativeLayout) rootView, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
