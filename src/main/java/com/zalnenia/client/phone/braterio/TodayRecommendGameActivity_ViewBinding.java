/*
 * Attaches TodayRecommendGameActivity's annotated fields to the views in its layout and sends
 * clicks from six views to one handler, onViewClickAction. That handler receives the clicked view
 * and must tell the views apart by id. The left and right arrows are both stored on the activity
 * and made clickable. back_btn, limit_btn_back, exit_btn and time_btn only get listeners, so their
 * references are kept only in this object. unbind may run only once; it clears every activity
 * field and detaches all six listeners.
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

public class TodayRecommendGameActivity_ViewBinding implements Unbinder {
  private TodayRecommendGameActivity target;

  /**
   * These six fields exist so that unbind can detach the listeners, each of which holds the
   * activity through the captured target.
   */
  private View leftArrowBtnView;

  private View rightArrowBtnView;

  private View backBtnView;

  private View limitBtnBackView;

  private View exitBtnView;

  private View timeBtnView;

  @UiThread
  public TodayRecommendGameActivity_ViewBinding(TodayRecommendGameActivity target) {
    // With no root given, views are resolved under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayRecommendGameActivity_ViewBinding(final TodayRecommendGameActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested type,
    // and the message names the field.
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
    // Debouncing drops a second click that arrives before the first has been dispatched, so a
    // quick double tap calls onViewClickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_btn, "field 'rightArrowBtn' and method 'onViewClickAction'");
    target.rightArrowBtn = Utils.castView(view, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    rightArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickAction(clickedView);
      }
    });
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // This view gets a listener only and is not stored on the activity, so backBtnView holds the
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
    TodayRecommendGameActivity target = this.target;
    // Because target is cleared first, a second call throws instead of reaching listeners that
    // have already been removed.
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

    // Removing the listeners drops the hold they keep on the activity through the captured target.
    leftArrowBtnView.setOnClickListener(null);
    leftArrowBtnView = null;
    rightArrowBtnView.setOnClickListener(null);
    rightArrowBtnView = null;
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
