/*
 * Binds the item_tab_title layout, whose ConstraintLayout root holds one required TextView exposed
 * as seasonTitle; inflate creates the tree and bind checks for that view.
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

public final class TabTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView seasonTitle;

  private TabTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView seasonTitle) {
    this.rootView = rootView;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned only when the lookup fails, so the code after the block always sees
    // R.id.seasonTitle when it throws.
    missingId: {
      TextView seasonTitle = ViewBindings.findChildViewById(rootView, R.id.seasonTitle);
      if (seasonTitle == null) {
        id = R.id.seasonTitle;
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new TabTitleBinding((ConstraintLayout) rootView, seasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
