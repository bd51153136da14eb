/*
 * Binds WordGameActivity's root frame layout, game web view, downloading view, step animation view
 * and limit view to its fields with ButterKnife. It sends clicks from the limit-back, back, exit
 * and time buttons to onViewClicked. The constructor sets all lookups and listeners and throws if
 * any id is missing. unbind undoes them, and a second call throws.
 */
package com.zalnenia.client.phone.parent.growth.game;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class WordGameActivity_ViewBinding implements Unbinder {
  private WordGameActivity target;

  /**
   * Held only so unbind can detach listeners. None of these buttons is assigned to an activity
   * field.
   */
  private View limitBtnBackView;
  private View backBtnView;
  private View exitBtnView;
  private View timeBtnView;

  @UiThread
  public WordGameActivity_ViewBinding(WordGameActivity target) {
    // The search root is the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordGameActivity_ViewBinding(final WordGameActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    // The step animation view is required as well, so a layout without studyStepLottieView fails
    // binding here.
    target.studyStepLottieView = Utils.findRequiredViewAsType(source, R.id.studyStepLottieView, "field 'studyStepLottieView'", StudyStepLottieView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // The description names the handler, so a missing id reports which method binding failed.
    limitBtnBackView = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClicked'");
    // Each listener captures target. The shared debounce flag drops a tap that arrives before the
    // posted reset runs.
    limitBtnBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    backBtnView = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    exitBtnView = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClicked'");
    exitBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    timeBtnView = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClicked'");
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
    WordGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the check above.
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.loadingView = null;
    target.studyStepLottieView = null;
    target.treeGameLimitView = null;

    // Removing the listeners drops their references to the activity. It relies on these views
    // still being set, which is true only on the first unbind.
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
