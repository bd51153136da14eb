/*
 * Binds an item layout that has one required text view. inflate creates the hierarchy, and bind
 * finds that view and returns a binding whose root is the item's ConstraintLayout, or throws if
 * the view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemParentSearchEntryStrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryStr;

  private ItemParentSearchEntryStrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryStr) {
    this.rootView = rootView;
    this.entryStr = entryStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentSearchEntryStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentSearchEntryStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item itself. If attachment is requested, it
    // happens just below through addView.
    View root = inflater.inflate(R.layout.item_parent_search_entry_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentSearchEntryStrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the exception can only ever name entryStr.
      id = R.id.entryStr;
      TextView entryStr = ViewBindings.findChildViewById(rootView, id);
      if (entryStr == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemParentSearchEntryStrBinding((ConstraintLayout) rootView, entryStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
