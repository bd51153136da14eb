package com.zalnenia.client.phone.activity.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public class ActiveActivity_ViewBinding implements Unbinder {
  private ActiveActivity target;

  private View ivBackView;

  @UiThread
  public ActiveActivity_ViewBinding(ActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveActivity_ViewBinding(final ActiveActivity target, View source) {
    this.target = target;

    View view;
    target.activeWebView = Utils.findRequiredViewAsType(source, R.id.active_webView, "field 'activeWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeWebView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.rootLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
