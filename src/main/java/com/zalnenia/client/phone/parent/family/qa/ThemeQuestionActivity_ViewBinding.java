/*
 * Connects the back, share and ask buttons to ThemeQuestionActivity.btnClick through debounced
 * click listeners. It keeps each view so that unbind can detach its listener, and unbind may run
 * only once.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ThemeQuestionActivity_ViewBinding implements Unbinder {
  private ThemeQuestionActivity target;

  private View viewToolbarBack;

  private View viewToolbarShare;

  private View viewAskButton;

  @UiThread
  public ThemeQuestionActivity_ViewBinding(ThemeQuestionActivity target) {
    // Uses the window's decor view as the root when searching for the buttons.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeQuestionActivity_ViewBinding(final ThemeQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the text names the method for that error.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'btnClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarShare, "method 'btnClick'");
    viewToolbarShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.askBTn, "method 'btnClick'");
    viewAskButton = view;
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
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener and dropping the view reference leaves the binding holding nothing
    // from the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarShare.setOnClickListener(null);
    viewToolbarShare = null;
    viewAskButton.setOnClickListener(null);
    viewAskButton = null;
  }
}
