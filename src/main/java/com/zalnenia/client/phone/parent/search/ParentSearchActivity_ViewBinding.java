/*
 * Connects ParentSearchActivity's view fields to the views of its layout and later detaches them.
 * The two-argument constructor looks up eleven views by resource id under a given root and stores
 * each one in the matching field of the activity. The one-argument form uses the activity window's
 * decor view as that root. unbind reverses the assignments by nulling the same fields, and it may
 * succeed only once per binding.
 */
package com.zalnenia.client.phone.parent.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.search.ParentSearchHistoryView;
import com.zalnenia.client.phone.widget.search.ParentSearchTopView;

public class ParentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private ParentSearchActivity target;

  @UiThread
  public ParentSearchActivity_ViewBinding(ParentSearchActivity target) {
    // The decor view contains the content view, so these lookups only succeed after the activity
    // has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentSearchActivity_ViewBinding(ParentSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated class;
    // the quoted field name appears in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'topSearchView'", ParentSearchTopView.class);
    target.rcmdHistory = Utils.findRequiredViewAsType(source, R.id.rcmdHistory, "field 'rcmdHistory'", CustomScrollView.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.searchHistoryView, "field 'searchHistoryView'", ParentSearchHistoryView.class);
    target.rcmdTitle = Utils.findRequiredViewAsType(source, R.id.rcmdTitle, "field 'rcmdTitle'", TextView.class);
    target.rcmdList = Utils.findRequiredViewAsType(source, R.id.rcmdList, "field 'rcmdList'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.keywordResultView = Utils.findRequiredViewAsType(source, R.id.keyword_result_view, "field 'keywordResultView'", FrameLayout.class);
    target.keywordNullView = Utils.findRequiredViewAsType(source, R.id.keywordNullView, "field 'keywordNullView'", TextView.class);
    target.keywordList = Utils.findRequiredViewAsType(source, R.id.keyword_list, "field 'keywordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above and throws.
    this.target = null;

    target.rootLayout = null;
    target.topSearchView = null;
    target.rcmdHistory = null;
    target.searchHistoryView = null;
    target.rcmdTitle = null;
    target.rcmdList = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.keywordResultView = null;
    target.keywordNullView = null;
    target.keywordList = null;
  }
}
