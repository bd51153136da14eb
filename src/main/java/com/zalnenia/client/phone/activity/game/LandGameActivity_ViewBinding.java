/*
 * Binds LandGameActivity's layout, web view, loading view and limit view from a root view by id.
 * It wires four buttons to the one target.onViewClicked(View) method through debouncing listeners.
 * The buttons are not stored on the activity; this binding keeps them only so unbind can detach
 * their listeners. unbind clears the activity fields and the listeners, and throws if called a
 * second time.
 */
package com.zalnenia.client.phone.activity.game;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LandGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class LandGameActivity_ViewBinding implements Unbinder {
  private LandGameActivity target;

  private View limitBtnBackView;

  private View backBtnView;

  private View exitBtnView;

  private View timeBtnView;

  @UiThread
  public LandGameActivity_ViewBinding(LandGameActivity target) {
    // The decor view is the root for every lookup, so all ids must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandGameActivity_ViewBinding(final LandGameActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", LandGameDownloadingView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // Found as a plain View because only its click is bound; a missing id throws.
    View limitBtnBackView = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClicked'");
    this.limitBtnBackView = limitBtnBackView;
    limitBtnBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so the target must tell the four buttons apart, for
        // example by id.
        target.onViewClicked(v);
      }
    });
    View backBtnView = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    this.backBtnView = backBtnView;
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View exitBtnView = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClicked'");
    this.exitBtnView = exitBtnView;
    exitBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View timeBtnView = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClicked'");
    this.timeBtnView = timeBtnView;
    timeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandGameActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.loadingView = null;
    target.treeGameLimitView = null;

    // Each listener is removed before its reference is dropped, so a button that outlives the
    // binding no longer calls into the activity.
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
