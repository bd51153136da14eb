/*
 * Attaches TreeHistoryGameActivity's annotated fields to the views in its layout and sends clicks
 * from five views to onViewClickAction, which must tell them apart by id. The left arrow is both a
 * field and clickable. The right arrow is stored as a field but gets no listener, so this binding
 * sends no clicks from it. back_btn, limit_btn_back, exit_btn and time_btn are clickable only, and
 * this object keeps their references so unbind can detach them. unbind may be called only once.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class TreeHistoryGameActivity_ViewBinding implements Unbinder {
  private TreeHistoryGameActivity target;

  /**
   * These fields exist so that unbind can detach the listeners, each of which holds the activity
   * through the captured target.
   */
  private View leftArrowBtnView;

  private View backBtnView;

  private View limitBtnBackView;

  private View exitBtnView;

  private View timeBtnView;

  @UiThread
  public TreeHistoryGameActivity_ViewBinding(TreeHistoryGameActivity target) {
    // With no root given, views are resolved under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeHistoryGameActivity_ViewBinding(final TreeHistoryGameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.interactionTimeLayout = Utils.findRequiredViewAsType(source, R.id.interaction_time_layout, "field 'interactionTimeLayout'", FrameLayout.class);
    target.interactionTime = Utils.findRequiredViewAsType(source, R.id.interaction_time, "field 'interactionTime'", LottieAnimationView.class);
    // A single lookup serves both the leftArrowBtn field and its listener, and castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "field 'leftArrowBtn' and method 'onViewClickAction'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_arrow_btn, "field 'leftArrowBtn'", ImageView.class);
    leftArrowBtnView = view;
    // Debouncing ignores a click that arrives before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
    // Only a field lookup: unlike the left arrow, no listener is attached, so unbind only nulls
    // the field and detaches nothing.
    target.rightArrowBtn = Utils.findRequiredViewAsType(source, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // This view only gets a listener and is not stored on the activity, so backBtnView holds the
    // only reference to it here.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClickAction'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClickAction'");
    limitBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClickAction'");
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClickAction'");
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeHistoryGameActivity target = this.target;
    // Because target is cleared first, a repeated call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.playAlphaBgView = null;
    target.loadingView = null;
    target.interactionTimeLayout = null;
    target.interactionTime = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.treeCoinView = null;
    target.interactGameFinishAnimView = null;
    target.treeGameLimitView = null;

    // Detaching each listener drops its hold on the activity. The right arrow is not in this list
    // because it never got a listener.
    leftArrowBtnView.setOnClickListener(null);
    leftArrowBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    limitBtnBackView.setOnClickListener(null);
    limitBtnBackView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
