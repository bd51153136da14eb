/*
 * Maps the parent_activity_search layout's views, a keyword list and result area, recommendation
 * and history views, tabs, a pager and a top search bar, to typed fields. Callers inflate through
 * either overload or bind an existing view. bind walks the ids in a fixed order, aborts at the
 * first one not found, and reports it by resource name. One field is the root itself and is
 * obtained by casting, not searching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.search.ParentSearchHistoryView;
import com.zalnenia.client.phone.widget.search.ParentSearchTopView;

public final class ParentSearchBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with a different top element fails binding
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView keywordList;

  @NonNull
  public final TextView keywordNullView;

  @NonNull
  public final FrameLayout keywordResultView;

  @NonNull
  public final CustomScrollView rcmdHistory;

  @NonNull
  public final RecyclerView rcmdList;

  @NonNull
  public final TextView rcmdTitle;

  /**
   * The same instance as rootView. It is exposed under this name because findChildViewById cannot
   * return the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ParentSearchHistoryView searchHistoryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ParentSearchTopView topSearchView;

  @NonNull
  public final ViewPager2 viewPager;

  private ParentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView keywordList, @NonNull TextView keywordNullView,
      @NonNull FrameLayout keywordResultView, @NonNull CustomScrollView rcmdHistory,
      @NonNull RecyclerView rcmdList, @NonNull TextView rcmdTitle,
      @NonNull RelativeLayout rootLayout, @NonNull ParentSearchHistoryView searchHistoryView,
      @NonNull TabLayout tabLayout, @NonNull ParentSearchTopView topSearchView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.keywordList = keywordList;
    this.keywordNullView = keywordNullView;
    this.keywordResultView = keywordResultView;
    this.rcmdHistory = rcmdHistory;
    this.rcmdList = rcmdList;
    this.rcmdTitle = rcmdTitle;
    this.rootLayout = rootLayout;
    this.searchHistoryView = searchHistoryView;
    this.tabLayout = tabLayout;
    this.topSearchView = topSearchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done afterwards, so the returned
    // binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.parent_activity_search, parent, false);
    // Requires a non-null parent whenever true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchBinding bind(@NonNull View rootView) {
    int id;
    // A missing child sends control out of this block to the throw, so later ids are skipped. The
    // order here decides which absent view is named when several are missing.
    missingId: {
      id = R.id.keyword_list;
      // The field keywordList reads the id keyword_list. Several ids below use underscores while
      // their fields use camel case.
      RecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
      if (keywordList == null) {
        break missingId;
      }

      id = R.id.keywordNullView;
      TextView keywordNullView = ViewBindings.findChildViewById(rootView, id);
      if (keywordNullView == null) {
        break missingId;
      }

      id = R.id.keyword_result_view;
      FrameLayout keywordResultView = ViewBindings.findChildViewById(rootView, id);
      if (keywordResultView == null) {
        break missingId;
      }

      id = R.id.rcmdHistory;
      CustomScrollView rcmdHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcmdHistory == null) {
        break missingId;
      }

      id = R.id.rcmdList;
      RecyclerView rcmdList = ViewBindings.findChildViewById(rootView, id);
      if (rcmdList == null) {
        break missingId;
      }

      id = R.id.rcmdTitle;
      TextView rcmdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcmdTitle == null) {
        break missingId;
      }

      // No lookup needed: the root is always present, and findChildViewById searches only
      // descendants, so it could not match the root anyway.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.searchHistoryView;
      ParentSearchHistoryView searchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topSearchView;
      ParentSearchTopView topSearchView = ViewBindings.findChildViewById(rootView, id);
      if (topSearchView == null) {
        break missingId;
      }

      // view_pager is the final check. Reaching the constructor call proves all ten looked-up
      // views were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout and the first argument are the same object, passed once as the private root and
      // once as the public field.
      return new ParentSearchBinding((RelativeLayout) rootView, keywordList, keywordNullView,
          keywordResultView, rcmdHistory, rcmdList, rcmdTitle, rootLayout, searchHistoryView,
          tabLayout, topSearchView, viewPager);
    }
    // The name comes from the id left by the failed step, for example "id/rcmdTitle" if rcmdTitle
    // was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
