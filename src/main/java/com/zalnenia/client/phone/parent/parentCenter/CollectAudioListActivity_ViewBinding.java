/*
 * Wires CollectAudioListActivity's layout views to its fields and routes clicks on four of them to
 * btnClick. The constructor looks up each id in the source view, checks its type, and stores it on
 * the activity. The back, edit, check-all and delete views also get debouncing click listeners,
 * and references to them are kept here. unbind clears the activity's fields and detaches those
 * listeners, and it may run only once per binding.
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
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

/**
 * The four view fields exist only so unbind can remove the click listeners it installed.
 */
public class CollectAudioListActivity_ViewBinding implements Unbinder {
  private CollectAudioListActivity target;

  private View viewBackBtn;

  private View viewTopEditBtn;

  private View viewDeleteBtn;

  private View viewCheckAllBtn;

  @UiThread
  public CollectAudioListActivity_ViewBinding(CollectAudioListActivity target) {
    // With no source given, the activity window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectAudioListActivity_ViewBinding(final CollectAudioListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text only names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // Clickable views are looked up untyped, stored for unbind, then cast for the field, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // the clicked view to btnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.season_name, "field 'seasonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
    target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", LinearLayout.class);
    viewTopEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", TextView.class);
    target.editImg = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'editImg'", ImageView.class);
    target.bottomEditLayout = Utils.findRequiredViewAsType(source, R.id.bottom_edit_layout, "field 'bottomEditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all_btn, "field 'checkAllBtn' and method 'btnClick'");
    target.checkAllBtn = Utils.castView(view, R.id.check_all_btn, "field 'checkAllBtn'", TextView.class);
    viewCheckAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", PagingRecyclerView.class);
  }

  /**
   * target is cleared first, so a second call fails on the null check instead of clearing the
   * fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectAudioListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topLayout = null;
    target.backBtn = null;
    target.seasonName = null;
    target.topEditBtn = null;
    target.editText = null;
    target.editImg = null;
    target.bottomEditLayout = null;
    target.checkAllBtn = null;
    target.deleteBtn = null;
    target.line = null;
    target.contentList = null;

    // Removing the listeners drops their references to the activity held by the anonymous listener
    // classes.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewTopEditBtn.setOnClickListener(null);
    viewTopEditBtn = null;
    viewCheckAllBtn.setOnClickListener(null);
    viewCheckAllBtn = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
  }
}
