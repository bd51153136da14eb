/*
 * Butter Knife binding for RecommendRecordActivity that only wires clicks. Sixteen views found by
 * id all send their clicks to the single onViewClicked method, and no view is written into an
 * activity field. Each view is kept here so unbind can detach its listener. The handler receives
 * the clicked view as its argument, which is the only thing that tells the sixteen sources apart.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class RecommendRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind, which is how a repeated unbind is detected.
   */
  private RecommendRecordActivity target;

  /**
   * Each view field below is kept only for unbind; nothing else in this class reads them after the
   * constructor.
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
  public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target) {
    // Binds against the window's decor view, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendRecordActivity_ViewBinding(final RecommendRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, so all sixteen ids must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    // All these debouncing listeners share one enable flag. After a click, further clicks on any
    // bound view are dropped until the main thread runs the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root layout is itself a click source, so taps that no child consumes reach onViewClicked
    // with the root as v.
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
    // The arrow ids match those in the game and preview bindings, but here the arrows have no
    // activity field and serve only as click sources.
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

  @Override
  @CallSuper
  public void unbind() {
    RecommendRecordActivity target = this.target;
    // Throws on a second unbind so that a double release is reported instead of reaching views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the view's reference to the listener, and through it to the
    // activity. The field is then cleared so this binding holds no views either.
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
