package com.zalnenia.client.phone.activity.active;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public class HorActiveActivity_ViewBinding implements Unbinder {
  private HorActiveActivity target;

  @UiThread
  public HorActiveActivity_ViewBinding(HorActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorActiveActivity_ViewBinding(HorActiveActivity target, View source) {
    this.target = target;

    target.activeWebView = Utils.findRequiredViewAsType(source, R.id.active_webView, "field 'activeWebView'", X5WebView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeWebView = null;
    target.rootLayout = null;
  }
}
