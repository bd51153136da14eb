/*
 * Finds the views of a CachedVideoListActivity under a root view and fills seven of its fields.
 * Clicks on the top edit, back, delete and check-all views all go to the activity's btnClick,
 * which then dispatches on the view id. All wiring happens in the constructor, so the layout must
 * already be inflated. unbind clears the fields and listeners and throws on a second call.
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

public class CachedVideoListActivity_ViewBinding implements Unbinder {
  private CachedVideoListActivity target;

  /**
   * These hold the four clicked views so unbind can detach their listeners. Only the top edit
   * button also has a field on the activity.
   */
  private View viewTopEditBtn;

  private View viewIvBack;

  private View viewDeleteBtn;

  private View viewCheckAllBtn;

  @UiThread
  public CachedVideoListActivity_ViewBinding(CachedVideoListActivity target) {
    // The window's decor view is the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CachedVideoListActivity_ViewBinding(final CachedVideoListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException if the id is missing or the view has another class.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topEditBtn, "field 'topEditBtn' and method 'btnClick'");
    target.topEditBtn = Utils.castView(view, R.id.topEditBtn, "field 'topEditBtn'", LinearLayout.class);
    viewTopEditBtn = view;
    // Debouncing drops a click that arrives before the previous one was dispatched, so rapid taps
    // do not toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.editImg, "field 'editImg'", ImageView.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", ParentBottomEditView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", PagingRecyclerView.class);
    // The back view gets a listener but is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'btnClick'");
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'btnClick'");
    viewCheckAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CachedVideoListActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.seasonName = null;
    target.topEditBtn = null;
    target.editText = null;
    target.editImg = null;
    target.bottomEdit = null;
    target.contentList = null;

    // Removing the listeners drops their captured reference to the activity.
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
