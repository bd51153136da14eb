/*
 * Binds TreeIntroduceActivity's rootLayout and gameView fields to the views with ids root_layout
 * and game_view, found under a source view, and nulls them again on unbind. The one-argument
 * constructor uses the window's decor view as the source.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public class TreeIntroduceActivity_ViewBinding implements Unbinder {
  private TreeIntroduceActivity target;

  @UiThread
  public TreeIntroduceActivity_ViewBinding(TreeIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeIntroduceActivity_ViewBinding(TreeIntroduceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'gameView'", GameX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeIntroduceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gameView = null;
  }
}
