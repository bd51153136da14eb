/*
 * Finds the fragment's views by id in the given root view, assigns them to its fields, and routes
 * taps on both labels to onBtnClick through DebouncingOnClickListener. The constructor fails
 * through Utils if a required view is missing or has the wrong type. unbind clears the fields and
 * both click listeners, and a second unbind throws IllegalStateException.
 */
package com.zalnenia.client.phone.parent.search.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.widget.NoContentForParentSearchWidget;

public class SearchPlaylistFragment_ViewBinding implements Unbinder {
  private SearchPlaylistFragment target;

  /**
   * The label views are kept so that unbind can detach their click listeners after the fragment
   * fields are nulled.
   */
  private View label1View;

  private View label2View;

  @UiThread
  public SearchPlaylistFragment_ViewBinding(final SearchPlaylistFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onBtnClick'");
    target.label1 = Utils.castView(view, R.id.label1, "field 'label1'", TextView.class);
    label1View = view;
    // Debouncing drops rapid repeat taps before they reach onBtnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onBtnClick'");
    target.label2 = Utils.castView(view, R.id.label2, "field 'label2'", TextView.class);
    label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", WrapRecyclerView.class);
    target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NoContentForParentSearchWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlaylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails the check above.
    this.target = null;

    target.rootLayout = null;
    target.label1 = null;
    target.label2 = null;
    target.rvList = null;
    target.notContentWidget = null;

    label1View.setOnClickListener(null);
    label1View = null;
    label2View.setOnClickListener(null);
    label2View = null;
  }
}
