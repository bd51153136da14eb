/*
 * Connects the click handling of six views on the baby info screen to the activity's single
 * onViewClicked dispatcher, and undoes it on unbind. The constructor finds each view by id under a
 * root view, which by default is the window's decor view. It keeps each view in a field and
 * installs a DebouncingOnClickListener that forwards the clicked view, so the dispatcher can
 * switch on its id. unbind clears the target, detaches every listener and drops the view
 * references. A second call to unbind throws IllegalStateException.
 */
package com.zalnenia.client.phone.activity.baby_manager;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BabyInfoDetailsActivity_ViewBinding implements Unbinder {
  private BabyInfoDetailsActivity target;

  private View backView;

  private View headerImgLayoutView;

  private View birthdayTextView;

  private View boyCheckBoxView;

  private View girlCheckBoxView;

  private View commitBtnView;

  @UiThread
  public BabyInfoDetailsActivity_ViewBinding(BabyInfoDetailsActivity target) {
    // The one-argument form searches the whole window, so every listed id must already be in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyInfoDetailsActivity_ViewBinding(final BabyInfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The string is the description findRequiredView puts in its error when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Debouncing ignores a click that arrives while a previous debounced click is still being
    // handled, so a quick double tap on commit does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerImgLayout, "method 'onViewClicked'");
    headerImgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayText, "method 'onViewClicked'");
    birthdayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.boyCheckBox, "method 'onViewClicked'");
    boyCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.girlCheckBox, "method 'onViewClicked'");
    girlCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes the null check a one-time guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the fields are dropped, so views that outlive the binding stop
    // holding the anonymous listeners and, through them, the activity.
    backView.setOnClickListener(null);
    backView = null;
    headerImgLayoutView.setOnClickListener(null);
    headerImgLayoutView = null;
    birthdayTextView.setOnClickListener(null);
    birthdayTextView = null;
    boyCheckBoxView.setOnClickListener(null);
    boyCheckBoxView = null;
    girlCheckBoxView.setOnClickListener(null);
    girlCheckBoxView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
