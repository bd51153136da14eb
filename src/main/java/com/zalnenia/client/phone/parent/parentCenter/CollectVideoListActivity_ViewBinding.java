/*
 * Connects the view fields of CollectVideoListActivity to the views with matching ids and routes
 * clicks on the back, edit, check-all and delete views to btnClick. The constructor fails on any
 * view that is missing or of the wrong type. It keeps the four clickable views so that unbind can
 * remove their listeners. unbind clears every field and listener once and throws if it is called
 * again.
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

public class CollectVideoListActivity_ViewBinding implements Unbinder {
  private CollectVideoListActivity target;

  private View viewBackBtn;

  private View viewTopEditBtn;

  private View viewCheckAllBtn;

  private View viewDeleteBtn;

  @UiThread
  public CollectVideoListActivity_ViewBinding(CollectVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectVideoListActivity_ViewBinding(final CollectVideoListActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // The description names both the field and the method, for use in the error message if the
    // view is missing. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one fast double tap runs btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.season_name, "field 'seasonName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
    target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", LinearLayout.class);
    viewTopEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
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
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", PagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectVideoListActivity target = this.target;
    // A second unbind, or an unbind after a failed bind, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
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

    // The listeners are removed through the held view references, because the target's fields are
    // already null at this point.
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
