/*
 * Wires the activity's back button and play-all view to its onViewClicked method. Both are looked
 * up as required views under the given root, so a layout missing either id fails when binding. The
 * listeners are debouncing, so near-simultaneous taps produce one call. The single-argument
 * constructor binds against the window's decor view. unbind detaches both listeners and drops
 * every reference, and calling it a second time throws because target is already null.
 */
package com.zalnenia.client.phone.braterio.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ListenUnitListActivity_ViewBinding implements Unbinder {
  private ListenUnitListActivity target;

  private View backBtnView;

  private View playAllView;

  @UiThread
  public ListenUnitListActivity_ViewBinding(ListenUnitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenUnitListActivity_ViewBinding(final ListenUnitListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_all_view, "method 'onViewClicked'");
    playAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    playAllView.setOnClickListener(null);
    playAllView = null;
  }
}
