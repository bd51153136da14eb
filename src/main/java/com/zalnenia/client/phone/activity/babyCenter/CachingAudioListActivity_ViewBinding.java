/*
 * Connects a CachingAudioListActivity's view fields and click handling to its inflated layout, and
 * later takes that connection apart. The constructor looks up each required view by resource id
 * under a root view, casts it to the field's type and stores it on the activity. Six of these
 * views also get a debounced click listener, and every listener forwards to the activity's single
 * onViewClicked handler. The binder keeps its own references to those six views so that unbind can
 * detach their listeners after it clears the activity's fields. Create the binder once, after the
 * layout exists, and call unbind no more than once.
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

public class CachingAudioListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private CachingAudioListActivity target;

  /**
   * This and the five fields below are kept only so unbind can remove the click listeners; the
   * activity's own fields are cleared separately.
   */
  private View backBtnView;

  private View topCancelBtnView;

  private View cacheAllStopOrStartBtnView;

  private View cacheEditBtnView;

  private View cacheDeleteBtnView;

  private View cacheAllSelectBtnView;

  @UiThread
  public CachingAudioListActivity_ViewBinding(CachingAudioListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachingAudioListActivity_ViewBinding(final CachingAudioListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view with this id exists under source;
    // the quoted description is used only in that error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to the view's type
    // fails here instead of at first use.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Butter Knife's debouncing listeners share one enabled flag, which is reset by a post to the
    // main thread, so a second click on any bound button before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view routes to this same handler, so the activity must tell buttons
        // apart by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get no listener and no binder field, because unbind only has to null the
    // activity's reference to them.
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
    CachingAudioListActivity target = this.target;
    // A second unbind throws rather than running the teardown again on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    // The activity must not touch any of these fields after unbind, since each becomes null.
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

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view after unbind.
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
