/*
 * Wires click handling for the question-and-answer home screen. One constructor finds six views
 * under a root view, which defaults to the activity's decor view. It gives each view a debouncing
 * listener that forwards to the activity's btnClick, and keeps each view in a field so unbind can
 * later detach the listeners. Every id must exist in the layout, since the lookup fails otherwise,
 * and unbind may run only once.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class QAHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects that the
   * bindings were already cleared.
   */
  private QAHomeActivity target;

  private View toolbarBackView;

  private View toolbarMenuView;

  private View toolbarShareView;

  private View headerImgView;

  private View sameLayoutView;

  private View answerLayoutView;

  @UiThread
  public QAHomeActivity_ViewBinding(QAHomeActivity target) {
    // Binds against the whole window, so the activity's content view must be set before this runs
    // or the lookups below will not find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAHomeActivity_ViewBinding(final QAHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and names btnClick in the message, so a
    // layout without this id fails at bind time rather than on first click.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'btnClick'");
    toolbarBackView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarMenu, "method 'btnClick'");
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarShare, "method 'btnClick'");
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerImg, "method 'btnClick'");
    headerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sameLayout, "method 'btnClick'");
    sameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerLayout, "method 'btnClick'");
    answerLayoutView = view;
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
    // Nulling target first makes a second unbind throw here instead of calling methods on view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity,
    // which the view would otherwise keep alive.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    headerImgView.setOnClickListener(null);
    headerImgView = null;
    sameLayoutView.setOnClickListener(null);
    sameLayoutView = null;
    answerLayoutView.setOnClickListener(null);
    answerLayoutView = null;
  }
}
