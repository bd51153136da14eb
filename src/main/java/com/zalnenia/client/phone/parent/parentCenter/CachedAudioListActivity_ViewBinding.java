/*
 * Finds the views of a CachedAudioListActivity under a root view, stores seven of them in the
 * activity's fields, and sends clicks on the top edit, back, delete and check-all views to the
 * activity's onViewClicked. The constructor does all the lookups and listener wiring at once, so
 * it must run after the layout is inflated. unbind undoes both steps and may be called only once.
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

public class CachedAudioListActivity_ViewBinding implements Unbinder {
  private CachedAudioListActivity target;

  /**
   * Each clicked view is kept here so unbind can detach its listener. Back, delete and check-all
   * have no field on the activity, so these are the only references to them.
   */
  private View viewTopEditBtn;

  private View viewIvBack;

  private View viewDeleteBtn;

  private View viewCheckAllBtn;

  @UiThread
  public CachedAudioListActivity_ViewBinding(CachedAudioListActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachedAudioListActivity_ViewBinding(final CachedAudioListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another class. The quoted text names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
    // The view is looked up once and then cast, because it fills a field and also gets a listener.
    view = Utils.findRequiredView(source, R.id.topEditBtn, "field 'topEditBtn' and method 'onViewClicked'");
    target.topEditBtn = Utils.castView(view, R.id.topEditBtn, "field 'topEditBtn'", LinearLayout.class);
    viewTopEditBtn = view;
    // The debouncing listener drops a click that arrives before the previous one was dispatched,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", PagingRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'onViewClicked'");
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'onViewClicked'");
    viewCheckAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CachedAudioListActivity target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.seasonName = null;
    target.topEditBtn = null;
    target.editText = null;
    target.editImg = null;
    target.bottomEdit = null;
    target.contentList = null;

    // Each listener captures the activity, so removing them stops the views from keeping it
    // reachable.
    viewTopEditBtn.setOnClickListener(null);
    viewTopEditBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
    viewCheckAllBtn.setOnClickListener(null);
    viewCheckAllBtn = null;
  }
}
