/*
 * Performs the same view and click wiring for a CachingFilmListActivity and undoes it on unbind.
 * Construction resolves each required view id under a root view, checks and casts its type, and
 * assigns it to the matching activity field. Six clickable views receive debounced listeners that
 * call the activity's one onViewClicked method, and the binder holds those views itself. Unbind
 * nulls the activity's fields, then strips the listeners and drops the binder's references. The
 * binder expects one construction after inflation and a single unbind.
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

public class CachingFilmListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CachingFilmListActivity target;

  /**
   * Together with the five View fields that follow, held only so unbind can later reach the views
   * and clear their click listeners.
   */
  private View backBtnView;

  private View topCancelBtnView;

  private View cacheAllStopOrStartBtnView;

  private View cacheEditBtnView;

  private View cacheDeleteBtnView;

  private View cacheAllSelectBtnView;

  @UiThread
  public CachingFilmListActivity_ViewBinding(CachingFilmListActivity target) {
    // The decor view is the search root here, so setContentView must have run first or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachingFilmListActivity_ViewBinding(final CachingFilmListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description when the id is missing from the layout
    // under source.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // Throws if the view found for back_btn is not an ImageView.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debounce is shared across all Butter Knife debouncing listeners: after one click,
    // further clicks are ignored until a reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six buttons share this one handler, so it must branch on the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // No listener and no binder reference for this view; only the activity field is set, and
    // unbind only has to null that.
    target.topTitleName = Utils.findRequiredViewAsType(source, R.id.top_title_name, "field 'topTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_cancel_btn, "field 'topCancelBtn' and method 'onViewClicked'");
    target.topCancelBtn = Utils.castView(view, R.id.top_cancel_btn, "field 'topCancelBtn'", BabyCenterButtonView.class);
    topCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_edit_btn, "field 'cacheEditBtn' and method 'onViewClicked'");
    target.cacheEditBtn = Utils.castView(view, R.id.cache_edit_btn, "field 'cacheEditBtn'", BabyCenterButtonView.class);
    cacheEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_delete_btn, "field 'cacheDeleteBtn' and method 'onViewClicked'");
    target.cacheDeleteBtn = Utils.castView(view, R.id.cache_delete_btn, "field 'cacheDeleteBtn'", BabyCenterButtonView.class);
    cacheDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_all_select_btn, "field 'cacheAllSelectBtn' and method 'onViewClicked'");
    target.cacheAllSelectBtn = Utils.castView(view, R.id.cache_all_select_btn, "field 'cacheAllSelectBtn'", BabyCenterButtonView.class);
    cacheAllSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CachingFilmListActivity target = this.target;
    // Calling unbind twice throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later call hits the guard above.
    this.target = null;

    // After unbind these activity fields are all null, so code that runs later must not
    // dereference them.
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

    // Each listener holds the activity through target, so it is removed before the binder lets go
    // of the view, and the view no longer keeps the activity reachable.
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
