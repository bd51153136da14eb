/*
 * Fills GameActivity's view fields by looking up ids under a root view, and routes back-button
 * clicks to target.onViewClicked() through a debouncing listener. unbind clears the fields and
 * detaches the listener, and may run only once per binding.
 */
package com.zalnenia.client.phone.activity.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  private View ivBackView;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent, with the quoted field description in its
    // message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.activeWebView = Utils.findRequiredViewAsType(source, R.id.active_webView, "field 'activeWebView'", X5WebView.class);
    View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the click listener.
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.rlTop = null;
    target.activeWebView = null;
    target.ivBack = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
