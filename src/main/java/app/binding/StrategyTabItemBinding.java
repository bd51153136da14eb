/*
 * Binds a tab item layout made of a FrameLayout root and one TypefaceTextView, tabItemName.
 * inflate creates parent_strategy_tab_item and passes its root to bind, which checks only that one
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StrategyTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView tabItemName;

  private StrategyTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView tabItemName) {
    this.rootView = rootView;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the tab item root, the type that bind
    // casts to.
    View root = inflater.inflate(R.layout.parent_strategy_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a failure always reports tabItemName.
      id = R.id.tabItemName;
      TypefaceTextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new StrategyTabItemBinding((FrameLayout) rootView, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
