/*
 * Binds six views of GameActivity from its window into the activity's fields. It also wires four
 * buttons (back_btn, limit_btn_back, exit_btn and time_btn) to the activity's onViewClicked. Those
 * button views are stored only here, not on the activity, so that unbind can remove their
 * listeners. unbind then nulls every field and reference, and it may run only once.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  /**
   * There is one field per clickable view, kept so that unbind can detach its listener.
   */
  private View backBtnView;

  private View limitBackBtnView;

  private View exitBtnView;

  private View timeBtnView;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // Binding against the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so a
    // layout missing any of these views fails at bind time rather than later.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.interactionTimeLayout = Utils.findRequiredViewAsType(source, R.id.interaction_time_layout, "field 'interactionTimeLayout'", FrameLayout.class);
    target.interactionTime = Utils.findRequiredViewAsType(source, R.id.interaction_time, "field 'interactionTime'", LottieAnimationView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    // All four buttons call the same onViewClicked with the clicked view v, so that method has to
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // As in the other bindings, repeated taps are dropped until the main thread has processed
      // the first one.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClicked'");
    limitBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClicked'");
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClicked'");
    timeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.loadingView = null;
    target.interactionTimeLayout = null;
    target.interactionTime = null;
    target.treeGameLimitView = null;

    // Detaching the listeners removes the last references from these buttons back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    limitBackBtnView.setOnClickListener(null);
    limitBackBtnView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    timeBtnView.setOnClickListener(null);
    timeBtnView = null;
  }
}
