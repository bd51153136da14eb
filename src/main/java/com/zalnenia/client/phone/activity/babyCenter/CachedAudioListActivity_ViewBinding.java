/*
 * Connects CachedAudioListActivity's annotated view fields to views found by id in a source view
 * and routes clicks on six of them to its onViewClicked switch. Each clickable view is also kept
 * in a field here so unbind can detach its listener, while the other views are only assigned to
 * the activity. unbind clears the target, so a second call throws.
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
import com.zalnenia.client.phone.widget.history.BottomControllerView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class CachedAudioListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private CachedAudioListActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still remove
   * their listeners after nulling the activity's references.
   */
  private View backBtnView;

  private View topCancelBtnView;

  private View cacheEditBtnView;

  private View cacheDeleteBtnView;

  private View cacheAllSelectBtnView;

  private View cacheAllStopOrStartBtnView;

  @UiThread
  public CachedAudioListActivity_ViewBinding(CachedAudioListActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the content view the
    // activity set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachedAudioListActivity_ViewBinding(final CachedAudioListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the quoted field and
    // method in the message, so a layout lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast to their field type in one step.
    target.topTitleName = Utils.findRequiredViewAsType(source, R.id.top_title_name, "field 'topTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_cancel_btn, "field 'topCancelBtn' and method 'onViewClicked'");
    target.topCancelBtn = Utils.castView(view, R.id.top_cancel_btn, "field 'topCancelBtn'", BabyCenterButtonView.class);
    topCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topControlView = Utils.findRequiredViewAsType(source, R.id.top_control_view, "field 'topControlView'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", PagingRecyclerView.class);
    target.bottomControllerView = Utils.findRequiredViewAsType(source, R.id.bottom_controller_view, "field 'bottomControllerView'", BottomControllerView.class);
    target.memoryUsageTv = Utils.findRequiredViewAsType(source, R.id.memory_usage_tv, "field 'memoryUsageTv'", TextView.class);
    target.memoryView = Utils.findRequiredViewAsType(source, R.id.memory_view, "field 'memoryView'", FrameLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cache_edit_btn, "field 'cacheEditBtn' and method 'onViewClicked'");
    target.cacheEditBtn = Utils.castView(view, R.id.cache_edit_btn, "field 'cacheEditBtn'", BabyCenterButtonView.class);
    cacheEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_delete_btn, "field 'cacheDeleteBtn' and method 'onViewClicked'");
    target.cacheDeleteBtn = Utils.castView(view, R.id.cache_delete_btn, "field 'cacheDeleteBtn'", BabyCenterButtonView.class);
    cacheDeleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_all_select_btn, "field 'cacheAllSelectBtn' and method 'onViewClicked'");
    target.cacheAllSelectBtn = Utils.castView(view, R.id.cache_all_select_btn, "field 'cacheAllSelectBtn'", BabyCenterButtonView.class);
    cacheAllSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field on the activity; only its click is wired, and the activity's switch
    // does nothing for it.
    view = Utils.findRequiredView(source, R.id.cache_all_stop_or_start_btn, "method 'onViewClicked'");
    cacheAllStopOrStartBtnView = view;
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
    CachedAudioListActivity target = this.target;
    // A second unbind throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topTitleName = null;
    target.topCancelBtn = null;
    target.topControlView = null;
    target.contentList = null;
    target.bottomControllerView = null;
    target.memoryUsageTv = null;
    target.memoryView = null;
    target.bottomView = null;
    target.rootLayout = null;
    target.cacheEditBtn = null;
    target.cacheDeleteBtn = null;
    target.cacheAllSelectBtn = null;

    // The anonymous click listeners capture the activity, so removing them stops these views from
    // holding it after unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topCancelBtnView.setOnClickListener(null);
    topCancelBtnView = null;
    cacheEditBtnView.setOnClickListener(null);
    cacheEditBtnView = null;
    cacheDeleteBtnView.setOnClickListener(null);
    cacheDeleteBtnView = null;
    cacheAllSelectBtnView.setOnClickListener(null);
    cacheAllSelectBtnView = null;
    cacheAllStopOrStartBtnView.setOnClickListener(null);
    cacheAllStopOrStartBtnView = null;
  }
}
