/*
 * Inflates fragment_lastly_list_data_valnedor and exposes its views as typed fields. Among them
 * are an AppBarLayout, a CoordinatorLayout, three RecyclerViews, an EmptyDataGraphicsView, and
 * custom navigation and edit bars. Both inflate overloads pass the tree to bind, which resolves
 * twelve ids one after another and calls the private constructor only after all are found. The
 * first id that cannot be found stops binding with a NullPointerException naming it, so no partial
 * binding is returned. One id, coordinator, comes from an R class outside the app's own package.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Binds fragment_lastly_list_data_valnedor: thirteen public views plus the root. contentLayout
 * and the root are the same object.
 */
public final class LastlyListDataValnedorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditBottomBarView editBottomBar;

  @NonNull
  public final ImageView ivTopScreenHintFlag;

  @NonNull
  public final CommonPlayEditControlNavigateBar navigationBar;

  /**
   * Typed EmptyDataGraphicsView here, whereas ShopFragmentBinding binds the same id
   * notContentWidget as EmptyDataView. Each layout must use the class its binding casts to.
   */
  @NonNull
  public final EmptyDataGraphicsView notContentWidget;

  @NonNull
  public final LinearLayout pullDownContainer;

  @NonNull
  public final RecyclerView pullDownList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvContentRecommend;

  @NonNull
  public final RecyclerView rvContentScreen;

  @NonNull
  public final FrameLayout topHintFrame;

  @NonNull
  public final TextView tvTopScreenHint;

  /**
   * Three RecyclerView parameters sit among the others. Call sites must keep the order
   * pullDownList, contentLayout, rvContentRecommend, rvContentScreen, since swapping the
   * RecyclerViews would still compile.
   */
  private LastlyListDataValnedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull EditBottomBarView editBottomBar, @NonNull ImageView ivTopScreenHintFlag,
      @NonNull CommonPlayEditControlNavigateBar navigationBar,
      @NonNull EmptyDataGraphicsView notContentWidget, @NonNull LinearLayout pullDownContainer,
      @NonNull RecyclerView pullDownList, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView rvContentRecommend, @NonNull RecyclerView rvContentScreen,
      @NonNull FrameLayout topHintFrame, @NonNull TextView tvTopScreenHint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.editBottomBar = editBottomBar;
    this.ivTopScreenHintFlag = ivTopScreenHintFlag;
    this.navigationBar = navigationBar;
    this.notContentWidget = notContentWidget;
    this.pullDownContainer = pullDownContainer;
    this.pullDownList = pullDownList;
    this.contentLayout = contentLayout;
    this.rvContentRecommend = rvContentRecommend;
    this.rvContentScreen = rvContentScreen;
    this.topHintFrame = topHintFrame;
    this.tvTopScreenHint = tvTopScreenHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastlyListDataValnedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastlyListDataValnedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached by the inflater; attachment
    // happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_lastly_list_data_valnedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastlyListDataValnedorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The coordinator id is taken from a library's R class rather than the app's R, and the
      // layout's coordinator element must resolve to this same numeric id.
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

      id = R.id.ivTopScreenHintFlag;
      ImageView ivTopScreenHintFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTopScreenHintFlag == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      CommonPlayEditControlNavigateBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      EmptyDataGraphicsView notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.pullDownContainer;
      LinearLayout pullDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullDownContainer == null) {
        break missingId;
      }

      id = R.id.pullDownList;
      RecyclerView pullDownList = ViewBindings.findChildViewById(rootView, id);
      if (pullDownList == null) {
        break missingId;
      }

      // This cast sits between lookups without updating id. If it fails, the ClassCastException
      // escapes directly and the id left from pullDownList is never used in a message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_content_recommend;
      RecyclerView rvContentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvContentRecommend == null) {
        break missingId;
      }

      id = R.id.rv_content_screen;
      RecyclerView rvContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvContentScreen == null) {
        break missingId;
      }

      id = R.id.topHintFrame;
      FrameLayout topHintFrame = ViewBindings.findChildViewById(rootView, id);
      if (topHintFrame == null) {
        break missingId;
      }

      id = R.id.tvTopScreenHint;
      TextView tvTopScreenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopScreenHint == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; it is the same object already held in
      // contentLayout.
      return new LastlyListDataValnedorBinding((ConstraintLayout) rootView, appBarLayout,
          coordinator, editBottomBar, ivTopScreenHintFlag, navigationBar, notContentWidget,
          pullDownContainer, pullDownList, contentLayout, rvContentRecommend, rvContentScreen,
          topHintFrame, tvTopScreenHint);
    }
    // Example: if tvTopScreenHint is missing, all eleven earlier lookups have succeeded, id holds
    // R.id.tvTopScreenHint, and the message ends in id/tvTopScreenHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
