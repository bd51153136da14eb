/*
 * Connects fragment_listen_list_data_valnedor to typed views: an EditBottomBarView, a
 * CommonPlayEditControlNavigateBar, an EmptyDataGraphicsView, two recycler views and the
 * RelativeLayout root. inflate builds the hierarchy without attaching it and passes the root to
 * bind. bind resolves each child by id and fails on the first absent one. The binding then exposes
 * the found views only through final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.parent.CommonPlayEditControlNavigateBar;
import com.zalnenia.client.phone.widget.parent.EditBottomBarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_listen_list_data_valnedor. rootLayout is the root itself, the same object
 * getRoot() returns.
 */
public final class ListenListDataValnedorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditBottomBarView editBottomBar;

  @NonNull
  public final CommonPlayEditControlNavigateBar navigationBar;

  /**
   * Typed EmptyDataGraphicsView although named notContentWidget. bind finds it under
   * R.id.notContentWidget, so the layout must hold that class under that id.
   */
  @NonNull
  public final EmptyDataGraphicsView notContentWidget;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * Found under rvSssBanner as a CustomParentPlateRecyclerView. If the layout declares another
   * view class there, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomParentPlateRecyclerView sssBannerRecyclerView;

  private ListenListDataValnedorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditBottomBarView editBottomBar,
      @NonNull CommonPlayEditControlNavigateBar navigationBar,
      @NonNull EmptyDataGraphicsView notContentWidget, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recommendRecyclerView,
      @NonNull CustomParentPlateRecyclerView sssBannerRecyclerView) {
    this.rootView = rootView;
    this.editBottomBar = editBottomBar;
    this.navigationBar = navigationBar;
    this.notContentWidget = notContentWidget;
    this.rootLayout = rootLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.sssBannerRecyclerView = sssBannerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenListDataValnedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenListDataValnedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root. addView does that afterwards, only
    // when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listen_list_data_valnedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenListDataValnedorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report which one
    // failed. The order is edit_bottom_bar, navigation_bar, notContentWidget,
    // rv_content_recommend, rvSssBanner.
    missingId: {
      id = R.id.edit_bottom_bar;
      EditBottomBarView editBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (editBottomBar == null) {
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

      // rootView is cast a second time in the return statement. Both casts yield the same object,
      // so rootLayout and rootView stay identical.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_content_recommend;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvSssBanner;
      CustomParentPlateRecyclerView sssBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sssBannerRecyclerView == null) {
        break missingId;
      }

      return new ListenListDataValnedorBinding((RelativeLayout) rootView, editBottomBar,
          navigationBar, notContentWidget, rootLayout, recommendRecyclerView,
          sssBannerRecyclerView);
    }
    // getResourceName maps the failing id back to its name, so a layout lacking
    // rv_content_recommend yields a message ending in "id/rv_content_recommend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
