/*
 * Binds a screen layout with a LinearLayout root whose descendants include an AppBarLayout, a
 * CollapsingToolbarLayout, an AppCompat Toolbar with a title TextView, and two RecyclerViews.
 * inflate creates the layout and passes its root to bind. bind finds the six views in declared
 * order and builds the binding only when all exist, otherwise throwing for the first missing id.
 * Scroll behaviour, adapters and toolbar setup are not done here and belong to the code that uses
 * the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnenia.client.phone.R;

public final class VideoScreenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView filterSortList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Toolbar sortToolbar;

  @NonNull
  public final TextView sortToolbarTitle;

  private VideoScreenTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView filterSortList, @NonNull RecyclerView resultList,
      @NonNull Toolbar sortToolbar, @NonNull TextView sortToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.filterSortList = filterSortList;
    this.resultList = resultList;
    this.sortToolbar = sortToolbar;
    this.sortToolbarTitle = sortToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the screen root and not the parent. A parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_screen_type_frament, parent, false);
    // Adding happens before bind, so on failure the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScreenTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root at any depth, so views nested inside the app bar
      // are found from the root directly.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        id = R.id.collapsingToolbarLayout;
        break missingId;
      }

      RecyclerView filterSortList = ViewBindings.findChildViewById(rootView, R.id.filter_sort_list);
      if (filterSortList == null) {
        id = R.id.filter_sort_list;
        break missingId;
      }

      RecyclerView resultList = ViewBindings.findChildViewById(rootView, R.id.result_list);
      if (resultList == null) {
        id = R.id.result_list;
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so a platform Toolbar under this id would fail the
      // assignment with ClassCastException.
      Toolbar sortToolbar = ViewBindings.findChildViewById(rootView, R.id.sortToolbar);
      if (sortToolbar == null) {
        id = R.id.sortToolbar;
        break missingId;
      }

      // Looked up after the toolbar. If the toolbar is missing, its id is reported and this title
      // is never searched.
      TextView sortToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.sortToolbar_title);
      if (sortToolbarTitle == null) {
        id = R.id.sortToolbar_title;
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the screen root to be a
      // LinearLayout.
      return new VideoScreenTypeBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, filterSortList, resultList, sortToolbar, sortToolbarTitle);
    }
    // Turns the failing id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
