/*
 * Butter Knife view binding for RecommendGameActivity. The constructor looks up twelve views by id
 * into the activity's fields and sends clicks from six views to onViewClickAction; unbind reverses
 * both steps. Each clickable view is also kept in this class so its listener can be detached,
 * including the limit-back, back, exit and time buttons, which have no field on the activity.
 * Binding runs on the UI thread once the layout is set, and unbind may be called only once.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.FirstFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.InteractGameFinishAnimView;
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class RecommendGameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses the null to reject a second call.
   */
  private RecommendGameActivity target;

  private View leftArrowBtnView;

  private View rightArrowBtnView;

  private View limitBtnBackView;

  private View backBtnView;

  private View exitBtnView;

  private View timeBtnView;

  @UiThread
  public RecommendGameActivity_ViewBinding(RecommendGameActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendGameActivity_ViewBinding(final RecommendGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout that lacks any of these ids therefore fails at bind
    // time.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.studyStepLottieView = Utils.findRequiredViewAsType(source, R.id.studyStepLottieView, "field 'studyStepLottieView'", StudyStepLottieView.class);
    // One lookup serves both the field and the click listener, and the description names both, so
    // a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "field 'leftArrowBtn' and method 'onViewClickAction'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_arrow_btn, "field 'leftArrowBtn'", ImageView.class);
    leftArrowBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has reset its
    // shared flag after the previous one. A double tap on any bound button therefore reaches
    // onViewClickAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_btn, "field 'rightArrowBtn' and method 'onViewClickAction'");
    target.rightArrowBtn = Utils.castView(view, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    rightArrowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    target.firstFinishAnimView = Utils.findRequiredViewAsType(source, R.id.firstFinishAnimView, "field 'firstFinishAnimView'", FirstFinishAnimView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    target.advanceFirstHintView = Utils.findRequiredViewAsType(source, R.id.advanceFirstHintView, "field 'advanceFirstHintView'", AdvanceFirstHintView.class);
    // This button is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClickAction'");
    limitBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClickAction'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClickAction'");
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClickAction'");
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGameActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.rootLayout = null;
    target.gameView = null;
    target.playAlphaBgView = null;
    target.loadingView = null;
    target.studyStepLottieView = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.treeCoinView = null;
    target.interactGameFinishAnimView = null;
    target.firstFinishAnimView = null;
    target.treeGameLimitView = null;
    target.advanceFirstHintView = null;

    // Listeners are removed because each anonymous listener holds the activity as target, and the
    // views could otherwise keep it reachable.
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
