/*
 * Wires HistoryActivity's view fields and click handlers to the inflated layout, and undoes this
 * on unbind. The constructor looks up each view by id in the source view and fails if a required
 * view is missing or of the wrong class. It then sets debouncing click listeners on the four
 * buttons, each calling the matching activity handler. unbind nulls the activity's fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.zalnenia.client.phone.activity.history;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private HistoryActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields before it
   * detaches the listeners.
   */
  private View backBtnView;
  private View deleteSubmitView;
  private View deleteBtnView;
  private View deleteAllView;

  @UiThread public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public HistoryActivity_ViewBinding(final HistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view has another class; the quoted text
    // names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'",
        RelativeLayout.class);
    target.historyTopControllerView =
        Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'",
            RelativeLayout.class);
    target.historyCartoonList =
        Utils.findRequiredViewAsType(source, R.id.history_cartoon_list, "field 'historyCartoonList'",
            RecyclerView.class);
    // back_btn is fetched once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables, so a fast double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_submit_btn, "field 'deleteSubmitBtn' and method 'onDeleteSubmitBtnClicked'");
    target.deleteSubmitBtn = Utils.castView(view, R.id.delete_submit_btn, "field 'deleteSubmitBtn'", TextView.class);
    deleteSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSubmitBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteBtnClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteBtnClicked();
      }
    });
    target.deleteFl = Utils.findRequiredViewAsType(source, R.id.delete_fl, "field 'deleteFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_all_btn, "field 'deleteAllBtn' and method 'onDeleteAllBtnClicked'");
    target.deleteAllBtn = Utils.castView(view, R.id.delete_all_btn, "field 'deleteAllBtn'", TextView.class);
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAllBtnClicked();
      }
    });
    // The pause, start and download views are bound without any click listener.
    target.pauseAllBtn = Utils.findRequiredViewAsType(source, R.id.pause_all_btn, "field 'pauseAllBtn'", TextView.class);
    target.startAllBtn = Utils.findRequiredViewAsType(source, R.id.start_all_btn, "field 'startAllBtn'", TextView.class);
    target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
    target.topTableLayout = Utils.findRequiredViewAsType(source, R.id.top_table_layout, "field 'topTableLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.historyTopControllerView = null;
    target.historyCartoonList = null;
    target.backBtn = null;
    target.titleName = null;
    target.deleteSubmitBtn = null;
    target.deleteBtn = null;
    target.deleteFl = null;
    target.deleteAllBtn = null;
    target.pauseAllBtn = null;
    target.startAllBtn = null;
    target.downloadBtnView = null;
    target.topTableLayout = null;

    // Detaching the listeners ends each view's hold on the activity through its anonymous
    // listener.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    deleteSubmitView.setOnClickListener(null);
    deleteSubmitView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
  }
}
