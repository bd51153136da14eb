/*
 * Connects the song home screen's back button, title and allXT views to
 * SongHomeActivity.onViewClicked, each through a debouncing click listener, and disconnects them
 * again in unbind. The three views are kept in fields only so that unbind can remove their
 * listeners, and a second unbind throws IllegalStateException.
 */
package com.zalnenia.client.phone.activity.music;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SongHomeActivity_ViewBinding implements Unbinder {
  private SongHomeActivity target;

  private View viewBackBtn;

  private View viewTitleName;

  private View viewAllXT;

  @UiThread
  public SongHomeActivity_ViewBinding(SongHomeActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongHomeActivity_ViewBinding(final SongHomeActivity target, View source) {
    this.target = target;

    View view;
    // Binding stops with IllegalStateException if any of the three ids is absent from the layout.
    // All three views share one handler, which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_name, "method 'onViewClicked'");
    viewTitleName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allXT, "method 'onViewClicked'");
    viewAllXT = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners releases the activity that each of them captured.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewTitleName.setOnClickListener(null);
    viewTitleName = null;
    viewAllXT.setOnClickListener(null);
    viewAllXT = null;
  }
}
