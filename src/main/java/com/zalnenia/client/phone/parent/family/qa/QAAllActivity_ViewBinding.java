/*
 * Connects the toolbarBack, toolbarMine and askBtn views to QAAllActivity.btnClick through
 * debouncing click listeners. Each view is kept so that unbind can remove its listener. The
 * one-argument constructor searches the activity's window decor view.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class QAAllActivity_ViewBinding implements Unbinder {
  private QAAllActivity activity;

  private View toolbarBackView;

  private View toolbarMineView;

  private View askBtnView;

  @UiThread
  public QAAllActivity_ViewBinding(QAAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAAllActivity_ViewBinding(final QAAllActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredView throws, naming btnClick, if the id is not in the layout, so all three views
    // must exist.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'btnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarMine, "method 'btnClick'");
    toolbarMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.askBtn, "method 'btnClick'");
    askBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAllActivity target = activity;
    // Clearing activity first makes a second unbind throw instead of running again. After that,
    // each listener is removed and each view reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarMineView.setOnClickListener(null);
    toolbarMineView = null;
    askBtnView.setOnClickListener(null);
    askBtnView = null;
  }
}
