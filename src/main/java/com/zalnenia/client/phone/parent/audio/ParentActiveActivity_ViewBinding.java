/*
 * Fills the activity's view fields for a web page screen, namely the root layout, top bar, web
 * view, back icon and title, and wires the back icon to onViewClicked. unbind sets those fields
 * back to null and detaches the click listener.
 */
package com.zalnenia.client.phone.parent.audio;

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

public class ParentActiveActivity_ViewBinding implements Unbinder {
  private ParentActiveActivity target;

  private View ivBackView;

  @UiThread
  public ParentActiveActivity_ViewBinding(ParentActiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentActiveActivity_ViewBinding(final ParentActiveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is missing or the
    // view is not of the stated class, such as X5WebView for the web view.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.activeWebView = Utils.findRequiredViewAsType(source, R.id.active_webView, "field 'activeWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The back icon is looked up once and then cast, so one view serves both as the ivBack field
    // and as the click source kept in ivBackView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no arguments, because this binding has only one clickable view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable, so its fields can be cleared after this.target
    // has been set to null.
    ParentActiveActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's fields lets the released views be collected even if the activity
    // object lives on.
    target.rootLayout = null;
    target.rlTop = null;
    target.activeWebView = null;
    target.ivBack = null;
    target.tvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
