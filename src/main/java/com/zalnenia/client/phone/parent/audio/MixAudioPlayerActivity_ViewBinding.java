/*
 * Connects the mixed audio player screen's controls, including the subtitle and add-to-listen
 * views, to the activity's onClickAction handler. The constructor looks up fifteen views by id
 * under the given root. It gives each one a debouncing listener that passes the tapped view
 * through, and stores the view privately. None of these views is assigned to a field of the
 * activity, so the activity can only reach them through the view passed to its handler. unbind
 * removes every listener and drops every reference, and fails if it is called a second time.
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
 * Held by the activity's owner as an Unbinder; unbind must be called on this same instance to
 * release the views it found.
 */
public class MixAudioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: it is non-null from construction until unbind runs.
   */
  private MixAudioPlayerActivity target;

  /**
   * One field for each view that gets a listener, kept only so unbind can later set that listener
   * to null.
   */
  private View backBtn;

  private View addListenBtn;

  private View timeBtn;

  private View changeSubtitleBtn;

  private View speedBtn;

  private View cycleBtn;

  private View forwardBtn;

  private View playBtn;

  private View nextBtn;

  private View listBtn;

  private View loginView;

  private View downloadSubtitleBtn;

  private View cardContainer;

  private View bigIvCover;

  private View timeLayout;

  /**
   * The window's decor view is the search root, so this must run after the activity's layout has
   * been inflated into the window; an id that is not present causes an IllegalStateException.
   */
  @UiThread
  public MixAudioPlayerActivity_ViewBinding(MixAudioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the main thread only. The fifteen ids are resolved in order, and a failure partway
   * through leaves the earlier views with listeners already attached.
   */
  @UiThread
  public MixAudioPlayerActivity_ViewBinding(MixAudioPlayerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClickAction'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    // The add-to-listen button's id is written in camel case, unlike the underscored ids around
    // it, so a renamed layout id has to be matched exactly here.
    view = Utils.findRequiredView(source, R.id.addListenBtn, "method 'onClickAction'");
    addListenBtn = view;
    // Clicks are debounced through a flag shared by all DebouncingOnClickListener instances. After
    // one accepted click, any other tap on any of these views is dropped until the main thread
    // runs the posted re-enable.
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
    // The subtitle controls go to the same handler as the playback buttons; the handler has to use
    // the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.changeSubtitleBtn, "method 'onClickAction'");
    changeSubtitleBtn = view;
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
    // Like the other lookups, this one is required, so a layout variant without this view cannot
    // be used with this binding.
    view = Utils.findRequiredView(source, R.id.downloadSubtitleBtn, "method 'onClickAction'");
    downloadSubtitleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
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
    // Null here means unbind already ran, so a repeated call throws IllegalStateException instead
    // of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The listeners still refer to the activity through the captured constructor parameter. Only
    // the setOnClickListener(null) calls below cut that link.
    target = null;

    // Each view's listener must be cleared while the field still refers to the view; setting the
    // field to null first would leave nothing to call setOnClickListener on.
    backBtn.setOnClickListener(null);
    backBtn = null;
    addListenBtn.setOnClickListener(null);
    addListenBtn = null;
    timeBtn.setOnClickListener(null);
    timeBtn = null;
    changeSubtitleBtn.setOnClickListener(null);
    changeSubtitleBtn = null;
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
    downloadSubtitleBtn.setOnClickListener(null);
    downloadSubtitleBtn = null;
    cardContainer.setOnClickListener(null);
    cardContainer = null;
    bigIvCover.setOnClickListener(null);
    bigIvCover = null;
    timeLayout.setOnClickListener(null);
    timeLayout = null;
  }
}
