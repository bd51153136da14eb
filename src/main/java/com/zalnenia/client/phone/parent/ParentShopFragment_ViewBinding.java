/*
 * Binds three views of ParentShopFragment to its fields: a frame root, a web view and an
 * empty-data view. It attaches no click handlers. unbind nulls the three fields and throws if the
 * binding was already cleared.
 */
package com.zalnenia.client.phone.parent;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.webview.X5WebView;

public class ParentShopFragment_ViewBinding implements Unbinder {
  private ParentShopFragment target;

  @UiThread
  public ParentShopFragment_ViewBinding(ParentShopFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    // The view with this id must be an X5WebView, or the typed lookup fails.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", X5WebView.class);
    target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", EmptyDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentShopFragment target = this.target;
    // A repeated unbind throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.x5WebView = null;
    target.notContentWidget = null;
  }
}
