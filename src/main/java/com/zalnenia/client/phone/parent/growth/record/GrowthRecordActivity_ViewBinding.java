/*
 * Connects the clickable views of a GrowthRecordActivity to its onViewClicked(View) handler and
 * disconnects them again. The constructor looks up sixteen views by id under a root view and keeps
 * each one in a field. It gives each view a ButterKnife DebouncingOnClickListener that forwards
 * the clicked view to the target. unbind then detaches every listener and drops the references.
 * Construction must run on the UI thread once all sixteen views exist under the source view, and
 * unbind may run only once per instance.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * One instance binds one activity; the activity keeps it and must call unbind when its views go
 * away.
 */
public class GrowthRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the clicks; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private GrowthRecordActivity target;

  /**
   * Each view field is kept only so unbind can remove the listener set on it; none of these views
   * is written back into the activity.
   */
  private View backBtnView;

  private View rootLayoutView;

  private View singleTextView;

  private View wholeTextView;

  private View lastBtnView;

  private View reRecordBtnView;

  private View recordBtnView;

  private View recordRestartBtnView;

  private View startGuideView;

  private View statusBtnView;

  private View nextBtnView;

  private View completeLayoutView;

  private View againLayoutView;

  private View slowBtnView;

  private View leftArrowBtnView;

  private View rightArrowBtnView;

  @UiThread
  public GrowthRecordActivity_ViewBinding(GrowthRecordActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowthRecordActivity_ViewBinding(final GrowthRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the id and the quoted method when no
    // view with that id exists under source. A layout lacking any of these sixteen ids therefore
    // fails at bind time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked once. All sixteen views share that
    // one handler, so the target must branch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the view keeps
        // the activity reachable until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    // Setting a click listener also makes the root layout clickable, so taps on its empty area
    // reach onViewClicked with the root view as argument.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.singleText, "method 'onViewClicked'");
    singleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wholeText, "method 'onViewClicked'");
    wholeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastBtn, "method 'onViewClicked'");
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reRecordBtn, "method 'onViewClicked'");
    reRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordBtn, "method 'onViewClicked'");
    recordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordRestartBtn, "method 'onViewClicked'");
    recordRestartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startGuide, "method 'onViewClicked'");
    startGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusBtn, "method 'onViewClicked'");
    statusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeLayout, "method 'onViewClicked'");
    completeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.againLayout, "method 'onViewClicked'");
    againLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.slowBtn, "method 'onViewClicked'");
    slowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "method 'onViewClicked'");
    leftArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_btn, "method 'onViewClicked'");
    rightArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once per instance: a second call finds target already null and throws
   * IllegalStateException before touching any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrowthRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target. Nulling the field then drops this binding's own reference to the view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    singleTextView.setOnClickListener(null);
    singleTextView = null;
    wholeTextView.setOnClickListener(null);
    wholeTextView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    reRecordBtnView.setOnClickListener(null);
    reRecordBtnView = null;
    recordBtnView.setOnClickListener(null);
    recordBtnView = null;
    recordRestartBtnView.setOnClickListener(null);
    recordRestartBtnView = null;
    startGuideView.setOnClickListener(null);
    startGuideView = null;
    statusBtnView.setOnClickListener(null);
    statusBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    completeLayoutView.setOnClickListener(null);
    completeLayoutView = null;
    againLayoutView.setOnClickListener(null);
    againLayoutView = null;
    slowBtnView.setOnClickListener(null);
    slowBtnView = null;
    leftArrowBtnView.setOnClickListener(null);
    leftArrowBtnView = null;
    rightArrowBtnView.setOnClickListener(null);
    rightArrowBtnView = null;
  }
}
