package com.zalnenia.client.phone.activity.active;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.webview.NativeWebView;

public class HorActiveNativeActivity_ViewBinding implements Unbinder {
  private HorActiveNativeActivity target;

  @UiThread
  public HorActiveNativeActivity_ViewBinding(HorActiveNativeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorActiveNativeActivity_ViewBinding(HorActiveNativeActivity target, View source) {
    this.target = target;

    target.activeWebView = Utils.findRequiredViewAsType(source, R.id.active_webView, "field 'activeWebView'", NativeWebView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorActiveNativeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeWebView = null;
    target.rootLayout = null;
  }
}
