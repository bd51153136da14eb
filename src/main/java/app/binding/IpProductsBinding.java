/*
 * Holds typed references to an empty-state view, a guideline and a list inside a layout rooted in
 * a ConstraintLayout. Both inflate overloads create the root and hand it to bind. bind looks up
 * the three children in order and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IpProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * This is required like the list and the empty view. A layout without this guideline fails bind
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView ipProductsList;

  private IpProductsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyDataView emptyView,
      @NonNull Guideline guideline, @NonNull RecyclerView ipProductsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.ipProductsList = ipProductsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpProductsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This id is read from a different R class than the other two lookups. bind succeeds only if
      // the inflated layout carries a view with that same id value.
      id = com.hongri.multimedia.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ipProductsList;
      RecyclerView ipProductsList = ViewBindings.findChildViewById(rootView, id);
      if (ipProductsList == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new IpProductsBinding((ConstraintLayout) rootView, emptyView, guideline,
          ipProductsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IpProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done below,
    // and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.parent_fragment_ip_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
