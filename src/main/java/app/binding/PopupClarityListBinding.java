/*
 * Binds the popup_clarity_list_new layout, a ConstraintLayout root with one required RecyclerView
 * under clarityList. inflate creates the tree, and bind checks for that single child before
 * wrapping both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PopupClarityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView clarityList;

  private PopupClarityListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView clarityList) {
    this.root = root;
    this.clarityList = clarityList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupClarityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClarityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind looks only for clarityList, so whichever layout is inflated here must contain that id.
    // The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_clarity_list_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClarityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always reports clarityList.
    missingId: {
      id = R.id.clarityList;
      RecyclerView clarityList = ViewBindings.findChildViewById(rootView, id);
      if (clarityList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupClarityListBinding((ConstraintLayout) rootView, clarityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
