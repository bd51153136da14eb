/*
 * Gives typed access to the recommend valnedor fragment layout. Under its ConstraintLayout root
 * sit an app bar, coordinator, edit bottom bar, empty-data graphic, navigation bar, recommend list
 * and top hint. Both inflate methods pass the inflated tree to bind. Bind resolves the required
 * children one by one and exposes the root again as rootLayout. A missing child stops construction
 * with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.parent.CommonPlayEditControlNavigateBar;
import com.zalnenia.client.phone.widget.parent.EditBottomBarView;
import com.zalnenia.client.phone.widget.parent.ValnedorRecommendTopHintView;

/**
 * Binds the recommend valnedor layout. rootLayout and rootView refer to the same
 * ConstraintLayout, and the other seven views are required children.
 */
public final class RecommendValnedorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditBottomBarView editBottomBar;

  @NonNull
  public final EmptyDataGraphicsView emptyView;

  @NonNull
  public final CommonPlayEditControlNavigateBar navigationBar;

  /**
   * Holds the same object as rootView, but unlike the private rootView it is public, so callers
   * can reach the root under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final ValnedorRecommendTopHintView topHint;

  private RecommendValnedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull EditBottomBarView editBottomBar, @NonNull EmptyDataGraphicsView emptyView,
      @NonNull CommonPlayEditControlNavigateBar navigationBar,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recommendList,
      @NonNull ValnedorRecommendTopHintView topHint) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.editBottomBar = editBottomBar;
    this.emptyView = emptyView;
    this.navigationBar = navigationBar;
    this.rootLayout = rootLayout;
    this.recommendList = recommendList;
    this.topHint = topHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendValnedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendValnedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, the parent must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.fragment_recommend_data_valnedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendValnedorBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that search's ID. Breaking out of the block therefore
    // leaves id pointing at the first child that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The coordinator's ID comes from the R class of the com.mobile.auth package, not the app's
      // own R. The layout must use that resource ID for this lookup to succeed.
      id = com.mobile.auth.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.edit_bottom_bar;
      EditBottomBarView editBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (editBottomBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataGraphicsView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // The result is cast to CommonPlayEditControlNavigateBar on assignment. A different view
      // type under this ID throws ClassCastException rather than taking the missing-ID path.
      CommonPlayEditControlNavigateBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a found child, so this step cannot trigger the
      // missing-ID path. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_content_recommend;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.top_hint;
      ValnedorRecommendTopHintView topHint = ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      // All seven child lookups have succeeded by this point. rootView and rootLayout both receive
      // the same cast root.
      return new RecommendValnedorBinding((ConstraintLayout) rootView, appBar, coordinator,
          editBottomBar, emptyView, navigationBar, rootLayout, recommendList, topHint);
    }
    // This line is reached only by a break. The resource name tells which of the seven child IDs
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
