/*
 * Binds ShipGameActivity's root frame layout, game web view, downloading view and limit view to
 * its fields with ButterKnife, and sends clicks from four buttons to onViewClicked. The
 * constructor does every lookup and sets every listener. unbind reverses this once, nulling the
 * activity's fields and detaching the listeners from the button views this binding keeps.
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
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class ShipGameActivity_ViewBinding implements Unbinder {
  private ShipGameActivity target;

  /**
   * None of these four buttons has an activity field. The references exist only so unbind can
   * clear their listeners.
   */
  private View limitBtnBackView;
  private View backBtnView;
  private View exitBtnView;
  private View timeBtnView;

  @UiThread
  public ShipGameActivity_ViewBinding(ShipGameActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipGameActivity_ViewBinding(final ShipGameActivity target, View source) {
    this.target = target;

    // The root is required to be a FrameLayout. If the layout gives root_layout another type, this
    // check throws IllegalStateException naming rootLayout.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeGameDownloadingView.class);
    target.treeGameLimitView = Utils.findRequiredViewAsType(source, R.id.treeGameLimitView, "field 'treeGameLimitView'", TreeGameLimitView.class);
    // All four buttons call the same onViewClicked, so it must branch on the view's id. The
    // debounce flag is shared across listeners, so a second tap before the posted reset runs is
    // ignored.
    limitBtnBackView = Utils.findRequiredView(source, R.id.limit_btn_back, "method 'onViewClicked'");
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
    ShipGameActivity target = this.target;
    // A repeated unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.loadingView = null;
    target.treeGameLimitView = null;

    // Detaching the listeners releases the activity that each anonymous listener captured.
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
