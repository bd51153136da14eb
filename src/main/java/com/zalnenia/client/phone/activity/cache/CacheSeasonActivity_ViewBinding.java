/*
 * Connects a CacheSeasonActivity to the views in its layout. The constructor looks up each view by
 * resource id, stores it in the activity's fields, and attaches click handlers to the four buttons
 * that call back into the activity. unbind reverses this by nulling the fields and removing those
 * listeners. The binding must be built once the layout is in place, and unbind may run only once.
 */
package com.zalnenia.client.phone.activity.cache;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class CacheSeasonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is set to null by unbind, so a second unbind
   * call can be detected.
   */
  private CacheSeasonActivity target;

  /**
   * Only the four clickable views are kept here, so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View backBtnView;
  private View deleteSubmitBtnView;
  private View deleteBtnView;
  private View deleteAllBtnView;

  @UiThread
  public CacheSeasonActivity_ViewBinding(CacheSeasonActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheSeasonActivity_ViewBinding(final CacheSeasonActivity target, View source) {
    // Each required lookup below throws if the id is missing from source or the view has the wrong
    // type. The quoted description names the field, and the method where there is one, so the
    // error points at the failing binding.
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    // Fetches the view untyped first, so the same instance can be cast for the field, kept for
    // unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a quick repeat tap that lands before the previous click has
    // finished being handled. This keeps the handler from running twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    // The same find, cast, keep and listen sequence as the back button, routed to
    // onDeleteSubmitBtnClicked.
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
    target.historyTopControllerView = Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'", RelativeLayout.class);
    target.cacheSeasonList = Utils.findRequiredViewAsType(source, R.id.cache_cartoon_list, "field 'cacheSeasonList'", RecyclerView.class);
    target.memoryUsageTitleTv = Utils.findRequiredViewAsType(source, R.id.memory_usage_title_tv, "field 'memoryUsageTitleTv'", TextView.class);
    target.memoryUsageTv = Utils.findRequiredViewAsType(source, R.id.memory_usage_tv, "field 'memoryUsageTv'", TextView.class);
    target.memoryFreeTitleTv = Utils.findRequiredViewAsType(source, R.id.memory_free_title_tv, "field 'memoryFreeTitleTv'", TextView.class);
    target.memoryFreeTv = Utils.findRequiredViewAsType(source, R.id.memory_free_tv, "field 'memoryFreeTv'", TextView.class);
    target.cacheMemoryUsageView = Utils.findRequiredViewAsType(source, R.id.cache_memory_usage_view, "field 'cacheMemoryUsageView'", LinearLayout.class);
    target.memoryUsagePb = Utils.findRequiredViewAsType(source, R.id.memory_usage_pb, "field 'memoryUsagePb'", ProgressBar.class);
    target.memoryUsageLeftIv = Utils.findRequiredViewAsType(source, R.id.memory_usage_left_iv, "field 'memoryUsageLeftIv'", ImageView.class);
    target.memoryUsageRightIv = Utils.findRequiredViewAsType(source, R.id.memory_usage_right_iv, "field 'memoryUsageRightIv'", ImageView.class);
    target.memoryUsageView = Utils.findRequiredViewAsType(source, R.id.memory_usage_view, "field 'memoryUsageView'", FrameLayout.class);
    // No type is given here, so the field receives the view as a plain View with no cast check.
    target.cacheBottomView = Utils.findRequiredView(source, R.id.cache_bottom_view, "field 'cacheBottomView'");
    target.pauseAllBtn = Utils.findRequiredViewAsType(source, R.id.pause_all_btn, "field 'pauseAllBtn'", TextView.class);
    target.startAllBtn = Utils.findRequiredViewAsType(source, R.id.start_all_btn, "field 'startAllBtn'", TextView.class);
    target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
    target.topTableLayout = Utils.findRequiredViewAsType(source, R.id.top_table_layout, "field 'topTableLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and clears it before anything else. A repeated call then finds
    // null and fails fast instead of nulling fields a second time.
    CacheSeasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor assigned, so the activity does not keep its
    // old view tree alive after unbinding.
    target.rootLayout = null;
    target.backBtn = null;
    target.titleName = null;
    target.deleteSubmitBtn = null;
    target.deleteBtn = null;
    target.deleteFl = null;
    target.deleteAllBtn = null;
    target.historyTopControllerView = null;
    target.cacheSeasonList = null;
    target.memoryUsageTitleTv = null;
    target.memoryUsageTv = null;
    target.memoryFreeTitleTv = null;
    target.memoryFreeTv = null;
    target.cacheMemoryUsageView = null;
    target.memoryUsagePb = null;
    target.memoryUsageLeftIv = null;
    target.memoryUsageRightIv = null;
    target.memoryUsageView = null;
    target.cacheBottomView = null;
    target.pauseAllBtn = null;
    target.startAllBtn = null;
    target.downloadBtnView = null;
    target.topTableLayout = null;

    // Removes each listener before dropping the view. A view that outlives this binding then
    // cannot call a handler on the released activity.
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
