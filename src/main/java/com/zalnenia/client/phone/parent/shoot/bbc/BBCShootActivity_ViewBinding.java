/*
 * Connects four controls of the shooting screen (back, camera, pause, beauty) to
 * BBCShootActivity.btnClick and disconnects them again on unbind. The constructor looks up each
 * view by id under the root view, stores it in a field and gives it a debouncing listener that
 * passes the tapped view on. One handler serves all four buttons and must branch on that view. The
 * fields exist so unbind can strip the listeners, and unbind throws if it is called twice.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BBCShootActivity_ViewBinding implements Unbinder {
  private BBCShootActivity target;

  private View backView;

  private View cameraView;

  private View pauseView;

  private View beautyView;

  @UiThread
  public BBCShootActivity_ViewBinding(BBCShootActivity target) {
    // Defaults the search root to the window's decor view, which covers the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBCShootActivity_ViewBinding(final BBCShootActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with an exception if the layout lacks this id, so unbind never finds a null
    // field.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'btnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraBtn, "method 'btnClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pauseBtn, "method 'btnClick'");
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.beautyBtn, "method 'btnClick'");
    beautyView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops taps on views that are still attached from reaching the
    // released activity.
    backView.setOnClickListener(null);
    backView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    beautyView.setOnClickListener(null);
    beautyView = null;
  }
}
