/*
 * Binds the caching page's views and click handlers by resource id for ButterKnife, and releases
 * them in unbind. The constructor assigns each view field on the target, fails when a required
 * view is missing, and routes all five buttons to onViewClicked through debouncing listeners.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class CachingVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private CachingVideoListActivity target;

  /**
   * Each button view is kept only so unbind can detach its listener later.
   */
  private View viewIvBack;

  private View viewTopEditBtn;

  private View viewDeleteBtn;

  private View viewCheckAllBtn;

  private View viewCacheAllBtn;

  @UiThread
  public CachingVideoListActivity_ViewBinding(CachingVideoListActivity target) {
    // Searches the window's decor view, so ids anywhere in the layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachingVideoListActivity_ViewBinding(final CachingVideoListActivity target, View source) {
    this.target = target;

    View view;
    // A required view missing from the layout makes binding fail with the quoted field or method
    // description.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.topEditBtn, "field 'topEditBtn' and method 'onViewClicked'");
    target.topEditBtn = Utils.castView(view, R.id.topEditBtn, "field 'topEditBtn'", LinearLayout.class);
    viewTopEditBtn = view;
    // The debouncing listener drops a click that follows another within the same frame, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
    target.cacheAllText = Utils.findRequiredViewAsType(source, R.id.cacheAllText, "field 'cacheAllText'", TextView.class);
    target.cacheAllImg = Utils.findRequiredViewAsType(source, R.id.cacheAllImg, "field 'cacheAllImg'", ImageView.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", PagingRecyclerView.class);
    // The back, delete, select-all and cache-all buttons get no field; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'onViewClicked'");
    viewCheckAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cacheAllBtn, "method 'onViewClicked'");
    viewCacheAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CachingVideoListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topEditBtn = null;
    target.editText = null;
    target.editImg = null;
    target.cacheAllText = null;
    target.cacheAllImg = null;
    target.bottomEdit = null;
    target.contentList = null;

    // Removing the listeners stops the views from referencing the activity.
    viewTopEditBtn.setOnClickListener(null);
    viewTopEditBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
    viewCheckAllBtn.setOnClickListener(null);
    viewCheckAllBtn = null;
    viewCacheAllBtn.setOnClickListener(null);
    viewCacheAllBtn = null;
  }
}
