/*
 * Wraps the search_type_tab_item layout. inflate creates the view tree, optionally adds it to a
 * parent, and hands it to bind. bind finds the tab_item text view and pairs it with the
 * RelativeLayout root, or throws a NullPointerException naming the missing id.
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

public final class SearchTypeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.tab_item under the root; non-null once the binding exists.
   */
  @NonNull
  public final TextView tabItem;

  private SearchTypeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTypeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the parent only supplies layout params, and addView below
    // does the attaching, which needs a non-null parent if requested.
    View root = inflater.inflate(R.layout.search_type_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTypeTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_item;
      TextView tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after tab_item was found.
      return new SearchTypeTabItemBinding((RelativeLayout) rootView, tabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
