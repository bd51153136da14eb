/*
 * Connects AnimationFragment's annotated fields to views in the inflated layout and routes
 * lock-button clicks to onViewClicked. The constructor looks up each id in source and casts it.
 * unbind nulls those fields and detaches the listener, after which the binding cannot be used
 * again.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AnimationFragment_ViewBinding implements Unbinder {
  private AnimationFragment target;

  private View viewLockButtonLayout;

  @UiThread
  public AnimationFragment_ViewBinding(final AnimationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.animationRv = Utils.findRequiredViewAsType(source, R.id.animation_rv, "field 'animationRv'", RecyclerView.class);
    target.unlockLayout = Utils.findRequiredViewAsType(source, R.id.unlock_layout, "field 'unlockLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lock_button_layout, "field 'lockButtonLayout' and method 'onViewClicked'");
    target.lockButtonLayout = Utils.castView(view, R.id.lock_button_layout, "field 'lockButtonLayout'", RelativeLayout.class);
    // The raw view is kept so unbind can later remove its click listener.
    viewLockButtonLayout = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lockImage = Utils.findRequiredViewAsType(source, R.id.lock_image, "field 'lockImage'", ImageView.class);
    target.lockTx = Utils.findRequiredViewAsType(source, R.id.lock_tx, "field 'lockTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationFragment target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.animationRv = null;
    target.unlockLayout = null;
    target.lockButtonLayout = null;
    target.lockImage = null;
    target.lockTx = null;

    // Clearing the listener stops the view from holding the fragment through the anonymous class.
    viewLockButtonLayout.setOnClickListener(null);
    viewLockButtonLayout = null;
  }
}
