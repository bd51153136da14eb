/*
 * Connects four controls of the preview screen (back, save, commit, play) to
 * BBCPreviewActivity.btnClick and later disconnects them. The constructor finds each view by id
 * under a root view, keeps it in a field and gives it a debouncing click listener that passes the
 * tapped view to the target. One handler serves all four buttons, so btnClick must tell them apart
 * by the view it receives. unbind reverses this wiring and may run only once per instance.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BBCPreviewActivity_ViewBinding implements Unbinder {
  private BBCPreviewActivity target;

  private View backView;

  private View saveView;

  private View commitView;

  private View playView;

  @UiThread
  public BBCPreviewActivity_ViewBinding(BBCPreviewActivity target) {
    // With no root given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBCPreviewActivity_ViewBinding(final BBCPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when this id is absent from the layout; the string only names the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'btnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveLayout, "method 'btnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitLayout, "method 'btnClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.playBtn, "method 'btnClick'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call fail here, before it can touch views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
