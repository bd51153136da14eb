/*
 * Binds the music player screen's thirteen clickable views to the activity for ButterKnife. The
 * constructor looks up each view by id, keeps it in a field and attaches a debouncing listener
 * that forwards the click, with the clicked view, to target.onClickAction. unbind later detaches
 * every listener and drops every reference. Because all thirteen views report to the same handler,
 * onClickAction has to tell them apart by the view it receives. Binding must happen on the UI
 * thread after the layout exists, and unbind may run only once for each binding.
 */
package com.zalnenia.client.phone.activity.music;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is the only sign that this binding has already been
   * cleared.
   */
  private MusicPlayerActivity target;

  /**
   * Each View field below keeps one bound view only so that unbind can remove the listener
   * attached in the constructor. None of them is read anywhere else here.
   */
  private View viewSpeed;

  private View viewBackBtn;

  private View viewCollectBtn;

  private View viewDownloadBtn;

  private View viewShareBtn;

  private View viewForwardBtn;

  private View viewPlayBtn;

  private View viewNextBtn;

  private View viewAddListenList;

  private View viewCycleBtn;

  private View viewTimingBtn;

  private View viewListBtn;

  private View viewTimeLayout;

  @UiThread
  public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. setContentView must already have run, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicPlayerActivity_ViewBinding(final MusicPlayerActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and the field assignment after each lookup is
    // what keeps the reference for unbind.
    View view;
    // findRequiredView throws an IllegalStateException naming the id and the quoted description
    // when no view has that id. A missing view therefore fails the whole binding instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.speed, "method 'onClickAction'");
    viewSpeed = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onClickAction once. doClick calls the captured
    // constructor parameter target, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClickAction'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "method 'onClickAction'");
    viewCollectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "method 'onClickAction'");
    viewDownloadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onClickAction'");
    viewShareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forwardBtn, "method 'onClickAction'");
    viewForwardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playBtn, "method 'onClickAction'");
    viewPlayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onClickAction'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addListenList, "method 'onClickAction'");
    viewAddListenList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycleBtn, "method 'onClickAction'");
    viewCycleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timingBtn, "method 'onClickAction'");
    viewTimingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listBtn, "method 'onClickAction'");
    viewListBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onClickAction'");
    viewTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws rather than passing silently, because target is the only marker of a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener matters because every anonymous listener holds the activity through
    // the captured parameter. Nulling the target field alone would not release the activity while
    // these views are still alive.
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewCollectBtn.setOnClickListener(null);
    viewCollectBtn = null;
    viewDownloadBtn.setOnClickListener(null);
    viewDownloadBtn = null;
    viewShareBtn.setOnClickListener(null);
    viewShareBtn = null;
    viewForwardBtn.setOnClickListener(null);
    viewForwardBtn = null;
    viewPlayBtn.setOnClickListener(null);
    viewPlayBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewAddListenList.setOnClickListener(null);
    viewAddListenList = null;
    viewCycleBtn.setOnClickListener(null);
    viewCycleBtn = null;
    viewTimingBtn.setOnClickListener(null);
    viewTimingBtn = null;
    viewListBtn.setOnClickListener(null);
    viewListBtn = null;
    viewTimeLayout.setOnClickListener(null);
    viewTimeLayout = null;
  }
}
