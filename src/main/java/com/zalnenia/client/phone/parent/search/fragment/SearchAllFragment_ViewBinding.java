/*
 * Connects SearchAllFragment's three view fields to views under a given root and later clears
 * them. The constructor stores the target and fills rootLayout, contentLayout and notContentWidget
 * by resource id, failing on a missing or mismatched view. unbind nulls the same fields and clears
 * the target first, so a second call throws.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  @UiThread
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NoContentForParentSearchWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.contentLayout = null;
    target.notContentWidget = null;
  }
}
