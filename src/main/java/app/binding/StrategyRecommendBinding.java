/*
 * Holds typed references to a layout whose ConstraintLayout root contains an EmptyDataView and a
 * FlexibleScrollRecyclerView. inflate creates the tree and hands it to bind. bind finds the two
 * children by id and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.strategy.FlexibleScrollRecyclerView;

public final class StrategyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * The same object as rootView and getRoot(); bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlexibleScrollRecyclerView recyclerView;

  private StrategyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull ConstraintLayout contentLayout,
      @NonNull FlexibleScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. A true attachToParent below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_fragment_layout_strategy_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. If emptyView is found but rvContent is not, id is
    // R.id.rvContent at the break.
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root itself is used without an id lookup, so only emptyView and rvContent can trigger
      // the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rvContent;
      FlexibleScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new StrategyRecommendBinding((ConstraintLayout) rootView, emptyView, contentLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
