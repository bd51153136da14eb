/*
 * Binds CustomerActivity's view fields by id from the given root view. It also wires the back
 * button to onViewClicked through a debouncing click listener. unbind reverses this once: it nulls
 * every bound field and removes the listener, and a second call throws.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View ivBackView;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // The window's decor view is the search root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.tv1Customer = Utils.findRequiredViewAsType(source, R.id.tv1_customer, "field 'tv1Customer'", TextView.class);
    target.tv2Customer = Utils.findRequiredViewAsType(source, R.id.tv2_customer, "field 'tv2Customer'", TextView.class);
    target.iv1Customer = Utils.findRequiredViewAsType(source, R.id.iv1_customer, "field 'iv1Customer'", ImageView.class);
    target.iv2Customer = Utils.findRequiredViewAsType(source, R.id.iv2_customer, "field 'iv2Customer'", ImageLoadView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The back view is looked up once. It is stored both on the field and in ivBackView, so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1Customer = null;
    target.tv2Customer = null;
    target.iv1Customer = null;
    target.iv2Customer = null;
    target.llContent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTop = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
