/*
 * Connects CollectSeasonActivity to its layout: each bound field is looked up by view id and cast,
 * and four buttons get click listeners that call the activity's handlers. The single-argument
 * constructor uses the window's decor view as the root to search. unbind nulls the fields,
 * detaches the listeners and can run only once.
 */
package com.zalnenia.client.phone.activity.collect;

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

public class CollectSeasonActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private CollectSeasonActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; fields only looked up need no
   * reference.
   */
  private View backBtnView;

  private View deleteSubmitBtnView;

  private View deleteBtnView;

  private View deleteAllBtnView;

  /**
   * Searches the whole window, so it must run after the activity's content view is set.
   */
  @UiThread
  public CollectSeasonActivity_ViewBinding(CollectSeasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required view that is missing makes findRequiredView throw, with the given description
   * naming the field and handler.
   */
  @UiThread
  public CollectSeasonActivity_ViewBinding(final CollectSeasonActivity target, View source) {
    this.target = target;

    View view;
    // This view is both stored in backBtn and made to call onBackBtnClicked.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_submit_btn, "field 'deleteSubmitBtn' and method 'onDeleteSubmitBtnClicked'");
    target.deleteSubmitBtn = Utils.castView(view, R.id.delete_submit_btn, "field 'deleteSubmitBtn'", TextView.class);
    deleteSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteSubmitBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteBtnClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteBtnClicked();
      }
    });
    target.deleteFl = Utils.findRequiredViewAsType(source, R.id.delete_fl, "field 'deleteFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_all_btn, "field 'deleteAllBtn' and method 'onDeleteAllBtnClicked'");
    target.deleteAllBtn = Utils.castView(view, R.id.delete_all_btn, "field 'deleteAllBtn'", TextView.class);
    deleteAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAllBtnClicked();
      }
    });
    target.pauseAllBtn = Utils.findRequiredViewAsType(source, R.id.pause_all_btn, "field 'pauseAllBtn'", TextView.class);
    target.startAllBtn = Utils.findRequiredViewAsType(source, R.id.start_all_btn, "field 'startAllBtn'", TextView.class);
    target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
    target.historyTopControllerView = Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'", RelativeLayout.class);
    target.historyCartoonList = Utils.findRequiredViewAsType(source, R.id.history_cartoon_list, "field 'historyCartoonList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topTableLayout = Utils.findRequiredViewAsType(source, R.id.top_table_layout, "field 'topTableLayout'", TabLayout.class);
  }

  /**
   * Drops the references to the activity and its views so they can be freed after the activity is
   * destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectSeasonActivity target = this.target;
    // Guards against double unbinding, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.deleteSubmitBtn = null;
    target.deleteBtn = null;
    target.deleteFl = null;
    target.deleteAllBtn = null;
    target.pauseAllBtn = null;
    target.startAllBtn = null;
    target.downloadBtnView = null;
    target.historyTopControllerView = null;
    target.historyCartoonList = null;
    target.rootLayout = null;
    target.topTableLayout = null;

    // Listeners are removed as well as references, since each listener holds the final target
    // captured in the constructor.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    deleteSubmitBtnView.setOnClickListener(null);
    deleteSubmitBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    deleteAllBtnView.setOnClickListener(null);
    deleteAllBtnView = null;
  }
}
