/*
 * Binds the views of an ExpandGameActivity layout to the activity's fields with ButterKnife and
 * sends clicks from six buttons to the activity's onViewClickAction. The constructor looks up
 * every view by id under a root view. It assigns nine activity fields and attaches a debounced
 * listener to each button. unbind then nulls those fields and detaches the listeners, and it may
 * run only once.
 */
package com.zalnenia.client.phone.parent.growth.expand;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class ExpandGameActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released.
   */
  private ExpandGameActivity target;

  /**
   * These references exist so unbind can remove the click listeners. Four of the six buttons have
   * no field on the activity.
   */
  private View leftArrowBtnView;
  private View rightArrowBtnView;
  private View limitBtnBackView;
  private View backBtnView;
  private View exitBtnView;
  private View timeBtnView;

  @UiThread
  public ExpandGameActivity_ViewBinding(ExpandGameActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandGameActivity_ViewBinding(final ExpandGameActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type. A layout missing any of these ids therefore fails at
    // bind time, not later with a null field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.studyStepLottieView = Utils.findRequiredViewAsType(source, R.id.studyStepLottieView, "field 'studyStepLottieView'", StudyStepLottieView.class);
    // The left arrow is both a field and a click source. It is found once as a plain View, cast
    // for the field, and that same view gets the listener.
    leftArrowBtnView = Utils.findRequiredView(source, R.id.left_arrow_btn, "field 'leftArrowBtn' and method 'onViewClickAction'");
    target.leftArrowBtn = Utils.castView(leftArrowBtnView, R.id.left_arrow_btn, "field 'leftArrowBtn'", ImageView.class);
    // The listener captures the final target. ButterKnife's debouncing ignores taps on any
    // debounced view that arrive before the main thread runs the posted reset, so a burst of taps
    // reaches the activity once.
    leftArrowBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    rightArrowBtnView = Utils.findRequiredView(source, R.id.right_arrow_btn, "field 'rightArrowBtn' and method 'onViewClickAction'");
    target.rightArrowBtn = Utils.castView(rightArrowBtnView, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    rightArrowBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // All six buttons share onViewClickAction, so that method must tell them apart by the clicked
    // view's id.
    limitBtnBackView = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClickAction'");
    limitBtnBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    backBtnView = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClickAction'");
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    exitBtnView = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClickAction'");
    exitBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    timeBtnView = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClickAction'");
    timeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandGameActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.playAlphaBgView = null;
    target.loadingView = null;
    target.studyStepLottieView = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.interactGameFinishAnimView = null;
    target.treeGameLimitView = null;

    // Removing each listener drops its captured reference to the activity. These views must still
    // be non-null, which holds only on the first unbind.
    leftArrowBtnView.setOnClickListener(null);
    leftArrowBtnView = null;
    rightArrowBtnView.setOnClickListener(null);
    rightArrowBtnView = null;
    limitBtnBackView.setOnClickListener(null);
    limitBtnBackView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
