/*
 * Connects CnScreenActivity's annotated fields to views found by ID under a given root, and routes
 * clicks on the back area and the hint text to onViewClicked. The constructor must run before the
 * fields are used. unbind clears the fields and listeners and may run only once.
 */
package com.zalnenia.client.phone.activity.classChildren.cn;

import android.view.View;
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
import com.zalnenia.client.phone.adapter.WrapRecyclerView;

public class CnScreenActivity_ViewBinding implements Unbinder {
  private CnScreenActivity target;

  private View lineaBackView;
  private View screenView;

  @UiThread public CnScreenActivity_ViewBinding(CnScreenActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CnScreenActivity_ViewBinding(final CnScreenActivity target, View source) {
    this.target = target;

    // A missing required view throws, with the field and method names in the message.
    View view = Utils.findRequiredView(source, R.id.linea_back,
        "field 'mLineaBack' and method 'onViewClicked'");
    target.mLineaBack = Utils.castView(view, R.id.linea_back,
        "field 'mLineaBack'", LinearLayout.class);
    lineaBackView = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so one tap
    // runs onViewClicked once.
    lineaBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'",
        ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRelateScreen = Utils.findRequiredViewAsType(source, R.id.frame_hint, "field 'mRelateScreen'",
        RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvScreen,
        "field 'mTvHintScreen' and method 'onViewClicked'");
    target.mTvHintScreen = Utils.castView(view, R.id.tvScreen,
        "field 'mTvHintScreen'", TextView.class);
    screenView = view;
    screenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_screen,
        "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    CnScreenActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaBack = null;
    target.mIvBack = null;
    target.mTitle = null;
    target.mRelateScreen = null;
    target.mTvHintScreen = null;
    target.mRecyclerView = null;

    lineaBackView.setOnClickListener(null);
    lineaBackView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
