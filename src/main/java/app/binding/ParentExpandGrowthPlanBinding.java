/*
 * Typed holder for the parent_expand_growth_plan layout: a ConstraintLayout root that is also
 * exposed as container, a NotContentWidget and a RecyclerView. bind resolves the two child ids in
 * order and builds the binding only when both are present. inflate is a thin wrapper that inflates
 * the layout and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code parent_expand_growth_plan.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class ParentExpandGrowthPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NotContentWidget notContentWidget;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root ConstraintLayout itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  private ParentExpandGrowthPlanBinding(@NonNull ConstraintLayout root,
      @NonNull NotContentWidget notContentWidget, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.notContentWidget = notContentWidget;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is nothing to attach to, and no parent
   * layout params.
   */
  @NonNull
  public static ParentExpandGrowthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentExpandGrowthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_expand_growth_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentExpandGrowthPlanBinding bind(@NonNull View rootView) {
    int id;
    // If recycler_view is missing but notContentWidget is found, the break happens at the second
    // check and the exception names recycler_view.
    missingId: {
      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast of the root; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ParentExpandGrowthPlanBinding((ConstraintLayout) rootView, notContentWidget,
          recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
