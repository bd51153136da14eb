/*
 * Connects CollectEpisodeActivity's view fields to views in its layout and routes clicks on four
 * of them to the activity's handler methods. The constructor looks up each view by id, requires it
 * to exist and have the declared type, and keeps the four clickable views. unbind uses those kept
 * views to detach the listeners, then clears the activity's view fields. It may be called only
 * once.
 */
package com.zalnenia.client.phone.activity.collect;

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

public class CollectEpisodeActivity_ViewBinding implements Unbinder {
  private CollectEpisodeActivity target;

  private View backBtnView;
  private View deleteSubmitBtnView;
  private View deleteBtnView;
  private View deleteAllBtnView;

  @UiThread
  public CollectEpisodeActivity_ViewBinding(CollectEpisodeActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectEpisodeActivity_ViewBinding(final CollectEpisodeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    // A view with no click handler is found and cast in one step and needs no saved reference.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    view = Utils.findRequiredView(source, R.id.delete_submit_btn, "field 'deleteSubmitBtn' and method 'onDeleteSubmitBtnClicked'");
    target.deleteSubmitBtn = Utils.castView(view, R.id.delete_submit_btn, "field 'deleteSubmitBtn'", TextView.class);
    deleteSubmitBtnView = view;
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
    deleteAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAllBtnClicked();
      }
    });
    // pauseAllBtn and startAllBtn are bound only; no listener is attached to them.
    target.pauseAllBtn = Utils.findRequiredViewAsType(source, R.id.pause_all_btn, "field 'pauseAllBtn'", TextView.class);
    target.startAllBtn = Utils.findRequiredViewAsType(source, R.id.start_all_btn, "field 'startAllBtn'", TextView.class);
    target.downloadBtnView = Utils.findRequiredViewAsType(source, R.id.download_btn_view, "field 'downloadBtnView'", FrameLayout.class);
    target.historyTopControllerView = Utils.findRequiredViewAsType(source, R.id.history_top_controller_view, "field 'historyTopControllerView'", RelativeLayout.class);
    target.historyCartoonList = Utils.findRequiredViewAsType(source, R.id.history_cartoon_list, "field 'historyCartoonList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectEpisodeActivity target = this.target;
    // A second call fails at once, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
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

    // Listeners are removed so the views stop calling into the activity after unbinding.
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
