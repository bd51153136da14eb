/*
 * Connects a HistoryGameActivity to its layout with Butter Knife. The constructor looks up each
 * required view by resource id and stores it in the activity's fields. It also attaches debounced
 * click listeners that all forward to the activity's onViewClickAction. The five clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners and drop every
 * reference; after that a second unbind throws.
 */
package com.zalnenia.client.phone.parent.growth.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class HistoryGameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HistoryGameActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view fields below follow
   * the same rule.
   */
  private View viewLeftArrowBtn;

  private View viewLimitBtnBack;

  private View viewExitBtn;

  private View viewBackBtn;

  private View viewTimeBtn;

  @UiThread
  public HistoryGameActivity_ViewBinding(HistoryGameActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryGameActivity_ViewBinding(final HistoryGameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text only names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.studyStepLottieView = Utils.findRequiredViewAsType(source, R.id.studyStepLottieView, "field 'studyStepLottieView'", StudyStepLottieView.class);
    // The left arrow is both an activity field and clickable, so one lookup is cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "field 'leftArrowBtn' and method 'onViewClickAction'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_arrow_btn, "field 'leftArrowBtn'", ImageView.class);
    viewLeftArrowBtn = view;
    // A debounced listener drops a click that arrives while another is still being dispatched. One
    // handler receives all five buttons, which differ only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    // The right arrow and the limit view are bound as fields only, with no click listener.
    target.rightArrowBtn = Utils.findRequiredViewAsType(source, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // Buttons from here on get listeners but no activity field, so only this object holds them.
    view = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClickAction'");
    viewLimitBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onViewClickAction'");
    viewExitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClickAction'");
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_btn, "method 'onViewClickAction'");
    viewTimeBtn = view;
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
    HistoryGameActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, activity code that reads the views after unbind sees null.
    target.rootLayout = null;
    target.gameView = null;
    target.playAlphaBgView = null;
    target.loadingView = null;
    target.studyStepLottieView = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.treeGameLimitView = null;

    // Removing the listeners stops the views holding the anonymous classes, which capture the
    // activity.
    viewLeftArrowBtn.setOnClickListener(null);
    viewLeftArrowBtn = null;
    viewLimitBtnBack.setOnClickListener(null);
    viewLimitBtnBack = null;
    viewExitBtn.setOnClickListener(null);
    viewExitBtn = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewTimeBtn.setOnClickListener(null);
    viewTimeBtn = null;
  }
}
