/*
 * Binds PayActivity's layout views with ButterKnife. The constructor looks up each required view
 * by id, stores it in the activity's fields, and wires the back button to onViewClicked through a
 * debouncing click listener. unbind reverses this by clearing the fields and removing that
 * listener.
 */
package com.zalnenia.client.phone.activity.pay;

import android.view.View;
import android.widget.FrameLayout;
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

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.pay_root, "field 'rootLayout'", FrameLayout.class);
    target.payWebView = Utils.findRequiredViewAsType(source, R.id.pay_webView, "field 'payWebView'", X5WebView.class);
    // Looked up as a plain View first so that it can be cast into ivBack and also kept in
    // ivBackView for unbinding.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.payWebView = null;
    target.ivBack = null;
    target.titleLayout = null;
    target.title = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
