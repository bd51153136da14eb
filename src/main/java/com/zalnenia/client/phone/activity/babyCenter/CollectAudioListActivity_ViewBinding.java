/*
 * Connects six buttons of the collected-audio list screen to the activity's single `btnClick`
 * handler, and disconnects them again. The two-argument constructor finds each view by id under
 * `source`, keeps a reference to it, and installs a debouncing click listener that passes the
 * clicked view to `target.btnClick`. `unbind` clears `target` first, then removes every listener
 * and drops every view reference. A second `unbind` call therefore throws instead of working on
 * views that are already cleared.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CollectAudioListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which marks the binding as cleared.
   */
  private CollectAudioListActivity target;

  private View backBtn;

  private View topEditBtn;

  private View deleteBtn;

  private View checkAllBtn;

  private View completeBtn;

  private View playAllBtn;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public CollectAudioListActivity_ViewBinding(CollectAudioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectAudioListActivity_ViewBinding(final CollectAudioListActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is missing from `source`, and the method string is
    // used in that error message. Each of the six buttons follows the same find, store and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'btnClick'");
    backBtn = view;
    // The debouncing listener drops a click that comes in while an earlier click is still being
    // handled, so a quick double tap reaches `btnClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_edit_btn, "method 'btnClick'");
    topEditBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "method 'btnClick'");
    deleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all_btn, "method 'btnClick'");
    checkAllBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'btnClick'");
    completeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_all_button, "method 'btnClick'");
    playAllBtn = view;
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
    CollectAudioListActivity target = this.target;
    // Checking and clearing `target` before touching the views makes a repeated unbind fail at
    // once with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    backBtn.setOnClickListener(null);
    backBtn = null;
    topEditBtn.setOnClickListener(null);
    topEditBtn = null;
    deleteBtn.setOnClickListener(null);
    deleteBtn = null;
    checkAllBtn.setOnClickListener(null);
    checkAllBtn = null;
    completeBtn.setOnClickListener(null);
    completeBtn = null;
    playAllBtn.setOnClickListener(null);
    playAllBtn = null;
  }
}
