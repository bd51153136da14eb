/*
 * Binds TestGameActivity's six view fields, including a coin view and a finish-animation view,
 * with ButterKnife, and routes back-button clicks to onViewClicked. Only the back button gets a
 * listener, so it is the only view reference the binding keeps besides the activity. unbind nulls
 * the fields, detaches that listener and refuses to run twice.
 */
package com.zalnenia.client.phone.parent.growth.game;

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
import com.zalnenia.client.phone.widget.braterio.TreeCoinView;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class TestGameActivity_ViewBinding implements Unbinder {
  private TestGameActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View backBtnView;

  @UiThread
  public TestGameActivity_ViewBinding(TestGameActivity target) {
    // Looks views up from the decor view, so it must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestGameActivity_ViewBinding(final TestGameActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the quoted field, so
    // binding fails before the activity uses any field.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.treeCoinView = Utils.findRequiredViewAsType(source, R.id.treeCoin_today_recommend, "field 'treeCoinView'", TreeCoinView.class);
    target.interactGameFinishAnimView = Utils.findRequiredViewAsType(source, R.id.interactGameAnimView, "field 'interactGameFinishAnimView'", InteractGameFinishAnimView.class);
    // Debounced, so a tap arriving before the main thread's posted reset runs is dropped.
    backBtnView = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestGameActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.loadingView = null;
    target.playAlphaBgView = null;
    target.treeCoinView = null;
    target.interactGameFinishAnimView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
