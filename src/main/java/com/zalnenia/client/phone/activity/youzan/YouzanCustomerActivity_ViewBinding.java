/*
 * Binds the activity's view fields and back-arrow click handler to views found under a given root,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. unbind may run only once.
 */
package com.zalnenia.client.phone.activity.youzan;

import android.view.View;
import android.webkit.WebView;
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

public class YouzanCustomerActivity_ViewBinding implements Unbinder {
  private YouzanCustomerActivity target;

  private View ivBackView;

  @UiThread
  public YouzanCustomerActivity_ViewBinding(YouzanCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouzanCustomerActivity_ViewBinding(final YouzanCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.game_root, "field 'rootLayout'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so that unbind can remove its listener.
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    YouzanCustomerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.rootLayout = null;
    target.mWebView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
