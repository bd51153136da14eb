/*
 * Connects CachingAudioListActivity's annotated view fields and click handler to a view hierarchy,
 * and can undo that connection. The constructor looks up each required view by id, casts it into
 * the matching field of the target, and gives the five clickable views a debounced listener that
 * forwards to onViewClicked. It keeps those clickable views so unbind can detach their listeners.
 * unbind works once and throws on a second call.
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

public class CachingAudioListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private CachingAudioListActivity target;

  /**
   * These clickable views are kept only so unbind can clear their listeners.
   */
  private View topEditBtnView;
  private View ivBackView;
  private View deleteBtnView;
  private View checkAllBtnView;
  private View cacheAllBtnView;

  /**
   * Resolves ids against the activity's window decor view, so the content view must already be
   * set.
   */
  @UiThread
  public CachingAudioListActivity_ViewBinding(CachingAudioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachingAudioListActivity_ViewBinding(final CachingAudioListActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.topEditBtn, "field 'topEditBtn' and method 'onViewClicked'");
    target.topEditBtn = Utils.castView(view, R.id.topEditBtn, "field 'topEditBtn'", LinearLayout.class);
    topEditBtnView = view;
    // The debouncing listener ignores taps that follow too quickly after a handled one, so a burst
    // of taps reaches onViewClicked only once.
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'onViewClicked'");
    checkAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cacheAllBtn, "method 'onViewClicked'");
    cacheAllBtnView = view;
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
    CachingAudioListActivity target = this.target;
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

    topEditBtnView.setOnClickListener(null);
    topEditBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    checkAllBtnView.setOnClickListener(null);
    checkAllBtnView = null;
    cacheAllBtnView.setOnClickListener(null);
    cacheAllBtnView = null;
  }
}
