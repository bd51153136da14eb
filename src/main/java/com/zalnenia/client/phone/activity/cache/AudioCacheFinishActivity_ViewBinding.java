/*
 * Wires an AudioCacheFinishActivity to its inflated views and click handlers, and undoes that
 * wiring on unbind. The constructor looks up each required view under the source view and stores
 * it in the activity's fields. It attaches click listeners that call the matching activity
 * methods, and keeps its own reference to each clickable view. unbind() must run at most once. It
 * clears the activity's fields and detaches those listeners.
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
 * Exactly one instance serves one activity, and the binding holds the only route to the clickable
 * views once the activity's fields are cleared.
 */
public class AudioCacheFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), so a null value marks the bindings as already
   * cleared.
   */
  private AudioCacheFinishActivity target;

  /**
   * Kept only so unbind() can detach the listener set below, even after the activity's field has
   * been nulled.
   */
  private View backBtnView;

  private View deleteSubmitBtnView;

  private View deleteBtnView;

  private View selectAllBtnView;

  @UiThread
  public AudioCacheFinishActivity_ViewBinding(AudioCacheFinishActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioCacheFinishActivity_ViewBinding(final AudioCacheFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a click that follows another one too closely, so a double tap
    // calls onBackBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    // Views without a handler are looked up and cast in one step; a wrong widget type fails here
    // rather than at first use.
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
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'selectAllBtn' and method 'onSelectAllBtnClicked'");
    target.selectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'selectAllBtn'", TextView.class);
    selectAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllBtnClicked();
      }
    });
    target.collectTopControllerView = Utils.findRequiredViewAsType(source, R.id.collect_top_controller_view, "field 'collectTopControllerView'", RelativeLayout.class);
    target.collectList = Utils.findRequiredViewAsType(source, R.id.collect_list, "field 'collectList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCacheFinishActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.deleteSubmitBtn = null;
    target.deleteBtn = null;
    target.deleteFl = null;
    target.selectAllBtn = null;
    target.collectTopControllerView = null;
    target.collectList = null;
    target.rootLayout = null;

    // Removing the listeners stops the views from keeping the inner classes, and through them the
    // activity, reachable.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    deleteSubmitBtnView.setOnClickListener(null);
    deleteSubmitBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    selectAllBtnView.setOnClickListener(null);
    selectAllBtnView = null;
  }
}
