/*
 * Binds the views of parent_fragment_layout_growth_moment: two CustomRecyclerViews, a
 * CardStackViewLayout, an EmptyDataView, an ImageView, and the root itself. inflate creates the
 * root and passes it to bind. bind looks up five children by ID and reuses the root as layoutRoot
 * before calling the private constructor. All fields are final and public, so callers act on these
 * same view objects for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.strategy.moment.cardView.CardStackViewLayout;
import com.zalnenia.client.phone.parent.widget.CustomRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentFragmentLayoutGrowthMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * avatarRecyclerView and skeletonRecyclerView share the type CustomRecyclerView and differ only
   * by ID, so swapping avatar_recycler_view and skeleton_recycler_view in bind would still compile
   * but mix the two up.
   */
  @NonNull
  public final CustomRecyclerView avatarRecyclerView;

  @NonNull
  public final CardStackViewLayout cardStackView;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * Same object as rootView, taken by cast rather than lookup, so layoutRoot and getRoot() are
   * always identical.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView skeletonCardView;

  @NonNull
  public final CustomRecyclerView skeletonRecyclerView;

  private ParentFragmentLayoutGrowthMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView avatarRecyclerView, @NonNull CardStackViewLayout cardStackView,
      @NonNull EmptyDataView emptyView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView skeletonCardView, @NonNull CustomRecyclerView skeletonRecyclerView) {
    this.rootView = rootView;
    this.avatarRecyclerView = avatarRecyclerView;
    this.cardStackView = cardStackView;
    this.emptyView = emptyView;
    this.layoutRoot = layoutRoot;
    this.skeletonCardView = skeletonCardView;
    this.skeletonRecyclerView = skeletonRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFragmentLayoutGrowthMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFragmentLayoutGrowthMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.parent_fragment_layout_growth_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFragmentLayoutGrowthMomentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.avatar_recycler_view;
      CustomRecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackViewLayout cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This cast runs between lookups and leaves id untouched: once the first three children are
      // found, a non-ConstraintLayout root throws ClassCastException here, while a missing
      // skeleton child is still reported by its own ID.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.skeleton_card_view;
      ImageView skeletonCardView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCardView == null) {
        break missingId;
      }

      id = R.id.skeleton_recycler_view;
      CustomRecyclerView skeletonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRecyclerView == null) {
        break missingId;
      }

      return new ParentFragmentLayoutGrowthMomentBinding((ConstraintLayout) rootView,
          avatarRecyclerView, cardStackView, emptyView, layoutRoot, skeletonCardView,
          skeletonRecyclerView);
    }
    // e.g. with emptyView absent, id holds R.id.emptyView at the break, the skeleton lookups and
    // the cast never run, and the message names emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
