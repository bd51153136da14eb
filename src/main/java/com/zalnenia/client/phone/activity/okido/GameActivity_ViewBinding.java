/*
 * Binds GameActivity's four view fields from its layout and sets them back to null on unbind.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", X5WebView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", OkidoStepLottieView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.downloading_view, "field 'loadingView'", OkidoDownloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // A second unbind throws. target is cleared first, so the binding holds no reference to the
    // activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its references to the views.
    target.rootLayout = null;
    target.gameView = null;
    target.lottieAnimationView = null;
    target.loadingView = null;
  }
}
