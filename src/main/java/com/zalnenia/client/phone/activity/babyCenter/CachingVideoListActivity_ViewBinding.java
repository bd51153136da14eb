/*
 * Binds the views of a caching-video list screen onto the activity's fields and sends clicks on
 * six of them to the activity's single onViewClicked handler. The constructor looks up each view
 * by id under a root view, casts it to the field's type, and for clickable views keeps a reference
 * and installs a debouncing click listener. unbind must run once after binding. It clears every
 * bound field on the activity, then detaches and drops each stored click listener. A second call
 * throws.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class CachingVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields. Null after unbind marks the bindings as
   * already cleared.
   */
  private CachingVideoListActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's field, because unbind nulls that
   * field before it removes the listener.
   */
  private View backBtnView;

  private View topCancelBtnView;

  private View cacheAllStopOrStartBtnView;

  private View cacheEditBtnView;

  private View cacheDeleteBtnView;

  private View cacheAllSelectBtnView;

  @UiThread
  public CachingVideoListActivity_ViewBinding(CachingVideoListActivity target) {
    // With no root given, the window's decor view is the search root, so any id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachingVideoListActivity_ViewBinding(final CachingVideoListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that the lookup throws when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled. This guards the shared onViewClicked against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clicked are looked up and cast in one step. They need no stored
    // reference, because unbind only nulls the field.
    target.topTitleName = Utils.findRequiredViewAsType(source, R.id.top_title_name, "field 'topTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_cancel_btn, "field 'topCancelBtn' and method 'onViewClicked'");
    target.topCancelBtn = Utils.castView(view, R.id.top_cancel_btn, "field 'topCancelBtn'", BabyCenterButtonView.class);
    topCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topControlView = Utils.findRequiredViewAsType(source, R.id.top_control_view, "field 'topControlView'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", PagingRecyclerView.class);
    target.memoryUsageTv = Utils.findRequiredViewAsType(source, R.id.memory_usage_tv, "field 'memoryUsageTv'", TextView.class);
    target.memoryView = Utils.findRequiredViewAsType(source, R.id.memory_view, "field 'memoryView'", FrameLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cache_all_stop_or_start_btn, "field 'cacheAllStopOrStartBtn' and method 'onViewClicked'");
    target.cacheAllStopOrStartBtn = Utils.castView(view, R.id.cache_all_stop_or_start_btn, "field 'cacheAllStopOrStartBtn'", BabyCenterButtonView.class);
    cacheAllStopOrStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_edit_btn, "field 'cacheEditBtn' and method 'onViewClicked'");
    target.cacheEditBtn = Utils.castView(view, R.id.cache_edit_btn, "field 'cacheEditBtn'", BabyCenterButtonView.class);
    cacheEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_delete_btn, "field 'cacheDeleteBtn' and method 'onViewClicked'");
    target.cacheDeleteBtn = Utils.castView(view, R.id.cache_delete_btn, "field 'cacheDeleteBtn'", BabyCenterButtonView.class);
    cacheDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_all_select_btn, "field 'cacheAllSelectBtn' and method 'onViewClicked'");
    target.cacheAllSelectBtn = Utils.castView(view, R.id.cache_all_select_btn, "field 'cacheAllSelectBtn'", BabyCenterButtonView.class);
    cacheAllSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CachingVideoListActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are released, so the bindings count as cleared from
    // this point on.
    this.target = null;

    target.backBtn = null;
    target.topTitleName = null;
    target.topCancelBtn = null;
    target.topControlView = null;
    target.contentList = null;
    target.memoryUsageTv = null;
    target.memoryView = null;
    target.bottomView = null;
    target.rootLayout = null;
    target.cacheAllStopOrStartBtn = null;
    target.cacheEditBtn = null;
    target.cacheDeleteBtn = null;
    target.cacheAllSelectBtn = null;

    // Removing the listeners releases the anonymous listeners, which capture the activity, from
    // views that may outlive it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topCancelBtnView.setOnClickListener(null);
    topCancelBtnView = null;
    cacheAllStopOrStartBtnView.setOnClickListener(null);
    cacheAllStopOrStartBtnView = null;
    cacheEditBtnView.setOnClickListener(null);
    cacheEditBtnView = null;
    cacheDeleteBtnView.setOnClickListener(null);
    cacheDeleteBtnView = null;
    cacheAllSelectBtnView.setOnClickListener(null);
    cacheAllSelectBtnView = null;
  }
}
