/*
 * Connects a BoxPlayerView to its layout's child views for ButterKnife. The constructor looks up
 * each required view by id, casts it to its field's type and assigns it to the target. The
 * surface, play button and start button get debouncing click listeners that all call
 * operateAction. unbind reverses this by clearing the fields and listeners.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BoxPlayerView_ViewBinding implements Unbinder {
  private BoxPlayerView target;

  private View surfaceViewView;

  private View playBtnView;

  private View pauseBtnView;

  @UiThread
  public BoxPlayerView_ViewBinding(BoxPlayerView target) {
    // Uses the view itself as the root to search for children.
    this(target, target);
  }

  @UiThread
  public BoxPlayerView_ViewBinding(final BoxPlayerView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'surfaceView' and method 'operateAction'");
    target.surfaceView = Utils.castView(view, R.id.surface_view, "field 'surfaceView'", MySurfaceView.class);
    surfaceViewView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach operateAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operateAction(v);
      }
    });
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'operateAction'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operateAction(v);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seek_bar_time, "field 'seekBarTime'", TextView.class);
    target.controllerView = Utils.findRequiredViewAsType(source, R.id.play_bottom_controller_view, "field 'controllerView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pause_btn, "field 'pauseBtn' and method 'operateAction'");
    target.pauseBtn = Utils.castView(view, R.id.pause_btn, "field 'pauseBtn'", ImageView.class);
    pauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.operateAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxPlayerView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.coverImg = null;
    target.playBtn = null;
    target.seekBar = null;
    target.seekBarTime = null;
    target.controllerView = null;
    target.pauseBtn = null;

    // Detaching the listeners stops clicks after unbind from reaching the target, whose fields are
    // now null.
    surfaceViewView.setOnClickListener(null);
    surfaceViewView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    pauseBtnView.setOnClickListener(null);
    pauseBtnView = null;
  }
}
