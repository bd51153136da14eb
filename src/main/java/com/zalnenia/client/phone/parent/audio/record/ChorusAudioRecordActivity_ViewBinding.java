/*
 * Connects the views of a ChorusAudioRecordActivity layout to the activity's fields and click
 * handler, and undoes that link in unbind. Five views are cast and stored in the activity's
 * fields. Ten others each get a DebouncingOnClickListener that routes the click to the single
 * target.onViewClicked, which must tell them apart by the View it receives. This object keeps the
 * clickable views in its own fields so unbind can detach their listeners. The layout must already
 * be inflated when this runs, and unbind may run only once.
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
import com.zalnenia.client.phone.parent.widget.ParentRecordTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentRecordPlayerView;

public class ChorusAudioRecordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ChorusAudioRecordActivity target;

  private View backBtn;

  private View rootLayout;

  private View reRecordBtn;

  private View recordBtn;

  private View recordRestartBtn;

  private View startGuide;

  private View statusBtn;

  private View completeLayout;

  private View againLayout;

  private View slowBtn;

  @UiThread
  public ChorusAudioRecordActivity_ViewBinding(ChorusAudioRecordActivity target) {
    // Uses the window's decor view as the root for lookups, so every id must be present somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChorusAudioRecordActivity_ViewBinding(final ChorusAudioRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // string names the field in that error message.
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    target.parentRecordTopView = Utils.findRequiredViewAsType(source, R.id.parentRecordTopView, "field 'parentRecordTopView'", ParentRecordTopView.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", ParentRecordPlayerView.class);
    target.playController = Utils.findRequiredViewAsType(source, R.id.playController, "field 'playController'", ParentRecordControllerView.class);
    target.childLoadingView = Utils.findRequiredViewAsType(source, R.id.childLoadingView, "field 'childLoadingView'", ChildRecordDownloadingView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtn = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rootLayout is also clickable, so taps on the layout background reach the same handler as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onViewClicked'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reRecordBtn, "method 'onViewClicked'");
    reRecordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordBtn, "method 'onViewClicked'");
    recordBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordRestartBtn, "method 'onViewClicked'");
    recordRestartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startGuide, "method 'onViewClicked'");
    startGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusBtn, "method 'onViewClicked'");
    statusBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.completeLayout, "method 'onViewClicked'");
    completeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.againLayout, "method 'onViewClicked'");
    againLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the ten click bindings. Any new clickable view needs its own field here and matching
    // cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.slowBtn, "method 'onViewClicked'");
    slowBtn = view;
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
    ChorusAudioRecordActivity target = this.target;
    // Checking before nulling makes a second unbind fail loudly instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views once the binding is
    // released.
    target.ivBlurBg = null;
    target.parentRecordTopView = null;
    target.playView = null;
    target.playController = null;
    target.childLoadingView = null;

    // Listeners are removed before each field is nulled. The anonymous listeners hold the
    // activity, so a view left with its listener would keep the activity reachable.
    backBtn.setOnClickListener(null);
    backBtn = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
    reRecordBtn.setOnClickListener(null);
    reRecordBtn = null;
    recordBtn.setOnClickListener(null);
    recordBtn = null;
    recordRestartBtn.setOnClickListener(null);
    recordRestartBtn = null;
    startGuide.setOnClickListener(null);
    startGuide = null;
    statusBtn.setOnClickListener(null);
    statusBtn = null;
    completeLayout.setOnClickListener(null);
    completeLayout = null;
    againLayout.setOnClickListener(null);
    againLayout = null;
    slowBtn.setOnClickListener(null);
    slowBtn = null;
  }
}
