/*
 * Finds TreeActivity's root layout, game web view, Lottie view and downloading view in its layout
 * and stores them on the activity. unbind sets those four fields back to null. No click handlers
 * are bound, so unlike the other bindings it keeps no view references of its own.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.ScreenLottieView;
import com.zalnenia.client.phone.widget.braterio.TreeDownloadingView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class TreeActivity_ViewBinding implements Unbinder {
  private TreeActivity target;

  @UiThread
  public TreeActivity_ViewBinding(TreeActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeActivity_ViewBinding(TreeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", ScreenLottieView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", TreeDownloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
    target.lottieAnimationView = null;
    target.loadingView = null;
  }
}
