/*
 * Wires DeviceManagerActivity's annotated fields and back-button click to views in its layout, and
 * undoes that wiring on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required id, casts it and stores it in the target. unbind
 * nulls the target and every bound field and detaches the click listener, and a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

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

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  private DeviceManagerActivity target;

  private View backClickView;

  @UiThread
  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // The back view is kept in backClickView so unbind can remove its listener later. The
    // description string goes into the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listDevice = Utils.findRequiredViewAsType(source, R.id.list_device, "field 'listDevice'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tvBottomHint, "field 'tvBottomHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.listDevice = null;
    target.rlTop = null;
    target.tvBottomHint = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
