/*
 * Connects the activity's view fields to layout views by id and routes six buttons to its click
 * handlers. The two-argument constructor does the lookups, throwing if a required view is missing
 * or has the wrong type, and keeps each clicked view. unbind later nulls the activity's fields,
 * removes the listeners from those kept views, and can run only once.
 */
package com.zalnenia.client.phone.activity.cache;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

/**
 * The target and each clicked view are kept so unbind can clear them. target becomes null after
 * unbind.
 */
public class CacheQueueActivity_ViewBinding implements Unbinder {
  private CacheQueueActivity target;

  private View backBtnView;
  private View deleteSubmitBtnView;
  private View deleteBtnView;
  private View deleteAllBtnView;
  private View pauseAllBtnView;
  private View startAllBtnView;

  @UiThread
  public CacheQueueActivity_ViewBinding(CacheQueueActivity target) {
    // The window's decor view is used as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheQueueActivity_ViewBinding(final CacheQueueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView checks the
    // view's type before the field is set.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Each handler is wrapped in ButterKnife's DebouncingOnClickListener, which filters rapid
    // repeated clicks before calling the activity.
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_submit_btn, "field 'deleteSubmitBtn' and method 'onDeleteSubmitBtnClicked'");
    target.deleteSubmitBtn = Utils.castView(view, R.id.delete_submit_btn, "field 'deleteSubmitBtn'", TextView.class);
    deleteSubmitBtnView = view;
    deleteSubmitBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteSubmitBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteBtnClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    deleteBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteBtnClicked();
      }
    });
    target.deleteFl = Utils.findRequiredViewAsType(source, R.id.delete_fl, "field 'deleteFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_all_btn, "field 'deleteAllBtn' and method 'onDeleteAllBtnClicked'");
    target.deleteAllBtn = Utils.castView(view, R.id.delete_all_btn, "field 'deleteAllBtn'", TextView.class);
    deleteAllBtnView = view;
    deleteAllBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAllBtnClicked();
      }
    });
    target.historyTopControllerView = Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'", RelativeLayout.class);
    target.cacheEpisodeList = Utils.findRequiredViewAsType(source, R.id.cache_episode_list, "field 'cacheEpisodeList'", RecyclerView.class);
    // cacheBottomView is declared as a plain View, so it needs no typed lookup.
    target.cacheBottomView = Utils.findRequiredView(source, R.id.cache_bottom_view, "field 'cacheBottomView'");
    target.playRootLayout = Utils.findRequiredViewAsType(source, R.id.play_root_layout, "field 'playRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pause_all_btn, "field 'pauseAllBtn' and method 'onPauseAllBtnClicked'");
    target.pauseAllBtn = Utils.castView(view, R.id.pause_all_btn, "field 'pauseAllBtn'", TextView.class);
    pauseAllBtnView = view;
    pauseAllBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPauseAllBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_all_btn, "field 'startAllBtn' and method 'onStartAllBtnClicked'");
    target.startAllBtn = Utils.castView(view, R.id.start_all_btn, "field 'startAllBtn'", TextView.class);
    startAllBtnView = view;
    startAllBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartAllBtnClicked();
      }
    });
    target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheQueueActivity target = this.target;
    // A second call throws IllegalStateException because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.deleteSubmitBtn = null;
    target.deleteBtn = null;
    target.deleteFl = null;
    target.deleteAllBtn = null;
    target.historyTopControllerView = null;
    target.cacheEpisodeList = null;
    target.cacheBottomView = null;
    target.playRootLayout = null;
    target.pauseAllBtn = null;
    target.startAllBtn = null;
    target.downloadBtnView = null;

    // The listeners are removed from the kept views so that those views no longer hold the
    // handlers that call into the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    deleteSubmitBtnView.setOnClickListener(null);
    deleteSubmitBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    deleteAllBtnView.setOnClickListener(null);
    deleteAllBtnView = null;
    pauseAllBtnView.setOnClickListener(null);
    pauseAllBtnView = null;
    startAllBtnView.setOnClickListener(null);
    startAllBtnView = null;
  }
}
