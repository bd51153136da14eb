/*
 * Connects the audio player screen's clickable views to the activity's onClickAction handler, and
 * later removes those connections. The constructor finds seventeen views by resource id under a
 * root view. It keeps each one in a private field and gives each a debouncing click listener that
 * forwards the clicked view to the activity. No view fields are written onto the activity; the
 * private fields exist only so that unbind can reach every view again to detach its listener.
 * Build this object after the activity's layout is in place, and call unbind at most once.
 */
package com.zalnenia.client.phone.parent.audio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Implements Unbinder, so whoever creates this object must hold on to it and call unbind to let go
 * of the activity and its views.
 */
public class AudioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is the only sign that
   * the bindings have already been released.
   */
  private AudioPlayerActivity target;

  /**
   * Each View field below holds one clickable view so that unbind can remove its listener; nothing
   * else in this class reads these fields.
   */
  private View backBtn;

  private View shareBtn;

  private View collectBtn;

  private View timeBtn;

  private View downloadBtn;

  private View speedBtn;

  private View cycleBtn;

  private View forwardBtn;

  private View playBtn;

  private View nextBtn;

  private View listBtn;

  private View loginView;

  private View albumMoreLayout;

  private View topAlbumMoreLayout;

  private View cardContainer;

  private View bigIvCover;

  private View timeLayout;

  /**
   * Searches from the window's decor view, so the activity must already have its content view set;
   * otherwise the first lookup fails with an IllegalStateException.
   */
  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread, as the annotation says. Lookups run from top to bottom. If any id
   * is missing, findRequiredView throws an IllegalStateException whose message includes the
   * description string, and the views handled before it keep the listeners they were already
   * given.
   */
  @UiThread
  public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the error message when this id cannot be found.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClickAction'");
    backBtn = view;
    // DebouncingOnClickListener turns itself off after a click until the main thread runs the
    // re-enable it posted, and that flag is shared by every instance. A fast double tap, or taps
    // on two of these views in the same frame, therefore reach onClickAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seventeen listeners call the same handler, and the clicked view is the only argument
        // it gets for telling which control was pressed.
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onClickAction'");
    shareBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "method 'onClickAction'");
    collectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_btn, "method 'onClickAction'");
    timeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "method 'onClickAction'");
    downloadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_btn, "method 'onClickAction'");
    speedBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cycle_btn, "method 'onClickAction'");
    cycleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_btn, "method 'onClickAction'");
    forwardBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "method 'onClickAction'");
    playBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClickAction'");
    nextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_btn, "method 'onClickAction'");
    listBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_view, "method 'onClickAction'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumMoreLayout, "method 'onClickAction'");
    albumMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.topAlbumMoreLayout, "method 'onClickAction'");
    topAlbumMoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    // The card container and the large cover image are bound just like the buttons, so tapping
    // either one also goes to onClickAction with that view.
    view = Utils.findRequiredView(source, R.id.cardContainer, "method 'onClickAction'");
    cardContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bigIvCover, "method 'onClickAction'");
    bigIvCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeLayout, "method 'onClickAction'");
    timeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws instead of silently doing nothing, so the
    // owner must make sure unbind runs once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this field does not affect the listeners, because they captured the constructor's
    // parameter and not this field. Removing the listeners below is what stops clicks from
    // reaching the activity.
    target = null;

    // The listener is removed before the field is set to null, because the field is the only way
    // back to the view from here. Doing the two steps in the other order would throw a
    // NullPointerException.
    backBtn.setOnClickListener(null);
    backBtn = null;
    shareBtn.setOnClickListener(null);
    shareBtn = null;
    collectBtn.setOnClickListener(null);
    collectBtn = null;
    timeBtn.setOnClickListener(null);
    timeBtn = null;
    downloadBtn.setOnClickListener(null);
    downloadBtn = null;
    speedBtn.setOnClickListener(null);
    speedBtn = null;
    cycleBtn.setOnClickListener(null);
    cycleBtn = null;
    forwardBtn.setOnClickListener(null);
    forwardBtn = null;
    playBtn.setOnClickListener(null);
    playBtn = null;
    nextBtn.setOnClickListener(null);
    nextBtn = null;
    listBtn.setOnClickListener(null);
    listBtn = null;
    loginView.setOnClickListener(null);
    loginView = null;
    albumMoreLayout.setOnClickListener(null);
    albumMoreLayout = null;
    topAlbumMoreLayout.setOnClickListener(null);
    topAlbumMoreLayout = null;
    cardContainer.setOnClickListener(null);
    cardContainer = null;
    bigIvCover.setOnClickListener(null);
    bigIvCover = null;
    timeLayout.setOnClickListener(null);
    timeLayout = null;
  }
}
