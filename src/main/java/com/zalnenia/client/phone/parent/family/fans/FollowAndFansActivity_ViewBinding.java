/*
 * Hooks the activity's back icon to btnClick, and releases that hook and the target on unbind.
 */
package com.zalnenia.client.phone.parent.family.fans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FollowAndFansActivity_ViewBinding implements Unbinder {
  private FollowAndFansActivity target;

  private View backView;

  @UiThread
  public FollowAndFansActivity_ViewBinding(FollowAndFansActivity target) {
    // With no explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowAndFansActivity_ViewBinding(final FollowAndFansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps. The clicked view is passed on so that
    // btnClick can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAndFansActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
