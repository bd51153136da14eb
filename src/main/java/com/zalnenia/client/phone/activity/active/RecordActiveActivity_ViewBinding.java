/*
 * Binds RecordActiveActivity's layout views into the activity's fields and routes back-button
 * clicks to its onViewClicked handler, under ButterKnife's Unbinder contract. The constructor
 * finds each view by id beneath a source view, and unbind reverses this by nulling those fields
 * and removing the listener. unbind may run only once.
 */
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

public class RecordActiveActivity_ViewBinding implements Unbinder {
  private RecordActiveActivity target;

  private View viewIvBack;

  @UiThread
  public RecordActiveActivity_ViewBinding(RecordActiveActivity target) {
    // Searching from the window's decor view covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActiveActivity_ViewBinding(final RecordActiveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type. The quoted text only names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.activeWebView = Utils.findRequiredViewAsType(source, R.id.active_webView, "field 'activeWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActiveActivity target = this.target;
    // target is nulled first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.rlTop = null;
    target.activeWebView = null;
    target.ivBack = null;
    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
