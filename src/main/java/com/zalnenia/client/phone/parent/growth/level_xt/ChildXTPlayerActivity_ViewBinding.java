/*
 * Wires twelve views in the ChildXTPlayerActivity layout to the activity's single onClickAction
 * handler, which receives the clicked view and so must tell them apart by id. The constructor
 * looks every view up under one root on the UI thread. Each view is kept in a field only so that
 * unbind can detach its listener later. unbind clears the target and all listeners, and it may run
 * only once.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildXTPlayerActivity_ViewBinding implements Unbinder {

  /**
   * Receives every click. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ChildXTPlayerActivity target;

  /**
   * Held only so unbind can remove this view's listener; the other view fields below serve the
   * same purpose.
   */
  private View speedView;

  private View addListenListView;

  private View changeSubtitleBtnView;

  private View backBtnView;

  private View forwardBtnView;

  private View playBtnView;

  private View nextBtnView;

  private View downloadLrcView;

  private View timingBtnView;

  private View cycleBtnView;

  private View listBtnView;

  private View timeLayoutView;

  @UiThread
  public ChildXTPlayerActivity_ViewBinding(ChildXTPlayerActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildXTPlayerActivity_ViewBinding(final ChildXTPlayerActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is not under source, and this description
    // string names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.speed, "method 'onClickAction'");
    speedView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap reaches
    // onClickAction once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve views forward to this same method with themselves as the argument, so the
        // activity has to branch on v's id.
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addListenList, "method 'onClickAction'");
    addListenListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeSubtitleBtn, "method 'onClickAction'");
    changeSubtitleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClickAction'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forwardBtn, "method 'onClickAction'");
    forwardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playBtn, "method 'onClickAction'");
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onClickAction'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadLrc, "method 'onClickAction'");
    downloadLrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timingBtn, "method 'onClickAction'");
    timingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycleBtn, "method 'onClickAction'");
    cycleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listBtn, "method 'onClickAction'");
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // timeLayout is bound like the buttons, so a tap anywhere on that layout also reaches
    // onClickAction.
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onClickAction'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and fails here instead of dereferencing the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners still
    // hold the activity through target and the views can outlive this binding.
    speedView.setOnClickListener(null);
    speedView = null;
    addListenListView.setOnClickListener(null);
    addListenListView = null;
    changeSubtitleBtnView.setOnClickListener(null);
    changeSubtitleBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    forwardBtnView.setOnClickListener(null);
    forwardBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    downloadLrcView.setOnClickListener(null);
    downloadLrcView = null;
    timingBtnView.setOnClickListener(null);
    timingBtnView = null;
    cycleBtnView.setOnClickListener(null);
    cycleBtnView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
  }
}
