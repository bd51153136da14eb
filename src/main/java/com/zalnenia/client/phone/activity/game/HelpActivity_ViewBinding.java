/*
 * Binds HelpActivity's root frame, web view and top bar from a view tree into the activity's
 * fields, and clears them again on unbind. Construction looks each id up in the source view, which
 * is the window's decor view by default. It fails if a view is missing or has the wrong type.
 * unbind nulls the fields and may run only once.
 */
package com.zalnenia.client.phone.activity.game;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.game_root, "field 'rootLayout'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.mWebView = null;
    target.commonTopView = null;
  }
}
