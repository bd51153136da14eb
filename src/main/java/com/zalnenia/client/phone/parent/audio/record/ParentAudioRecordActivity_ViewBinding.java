/*
 * Attaches ParentAudioRecordActivity to its layout. Six @BindView fields are filled with typed
 * views, and fourteen more views get click listeners that all call the activity's single
 * onViewClicked. None of the fourteen has a field in the activity, so each is held here only for
 * unbind. unbind clears the six fields and removes every listener.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ChildRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordControllerView;
import com.zalnenia.client.phone.parent.widget.ParentRecordDownloadingView;
import com.zalnenia.client.phone.parent.widget.ParentRecordTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPlayerView;

public class ParentAudioRecordActivity_ViewBinding implements Unbinder {
  private ParentAudioRecordActivity target;

  /**
   * Each of these fourteen fields holds a view that is found only for its click listener; the
   * field exists so unbind can detach that listener later.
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

  @UiThread
  public ParentAudioRecordActivity_ViewBinding(ParentAudioRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentAudioRecordActivity_ViewBinding(final ParentAudioRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting its description string, if the id is absent or the view
    // is not the stated type. All six typed fields are bound before any listener is attached.
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    target.parentRecordTopView = Utils.findRequiredViewAsType(source, R.id.parentRecordTopView, "field 'parentRecordTopView'", ParentRecordTopView.class);
    // playView here is a ParentRecordPlayerView, not the ParentRecordPreview used on the preview
    // page, even though both layouts use the id playView.
    target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", ParentRecordPlayerView.class);
    target.playController = Utils.findRequiredViewAsType(source, R.id.playController, "field 'playController'", ParentRecordControllerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ParentRecordDownloadingView.class);
    target.childLoadingView = Utils.findRequiredViewAsType(source, R.id.childLoadingView, "field 'childLoadingView'", ChildRecordDownloadingView.class);
    // Click-only views use findRequiredView without a cast. The description names only the method
    // because there is no field to fill.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
    // The anonymous listener captures the final target parameter, so it keeps the activity
    // reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootLayout is clickable as well, so taps on it reach the same onViewClicked as the buttons.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Wired the same way as the buttons; onViewClicked receives the clicked view, so the handler
    // can tell these views apart by id.
    view = Utils.findRequiredView(source, R.id.singleText, "method 'onViewClicked'");
    singleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wholeText, "method 'onViewClicked'");
    wholeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastBtn, "method 'onViewClicked'");
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reRecordBtn, "method 'onViewClicked'");
    reRecordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordBtn, "method 'onViewClicked'");
    recordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordRestartBtn, "method 'onViewClicked'");
    recordRestartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startGuide, "method 'onViewClicked'");
    startGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusBtn, "method 'onViewClicked'");
    statusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeLayout, "method 'onViewClicked'");
    completeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againLayout, "method 'onViewClicked'");
    againLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // slowBtn is the last of the fourteen. Adding another clickable view needs a new field, a
    // lookup here and a matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.slowBtn, "method 'onViewClicked'");
    slowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAudioRecordActivity target = this.target;
    // Single use: target is nulled first, so a repeated unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six bound fields are cleared on the activity; the fourteen click-only views live in
    // this object.
    target.ivBlurBg = null;
    target.parentRecordTopView = null;
    target.playView = null;
    target.playController = null;
    target.loadingView = null;
    target.childLoadingView = null;

    // Each listener is removed before its reference is dropped, which breaks the link from view to
    // activity held through the captured target.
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
  }
}
