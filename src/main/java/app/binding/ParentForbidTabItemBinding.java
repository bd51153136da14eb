/*
 * Wraps a FrameLayout root that holds one required TextView, tabItemName. inflate builds the tree
 * and passes the root to bind, which finds that child by id or throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentForbidTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabItemName;

  private ParentForbidTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentForbidTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added afterwards when asked. So a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ParentForbidTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_forbid_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentForbidTabItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the error path can name is tabItemName's. A root that is
    // not a FrameLayout fails the cast on the success path with ClassCastException.
    missingId: {
      id = R.id.tabItemName;
      TextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      return new ParentForbidTabItemBinding((FrameLayout) rootView, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
