/*
 * Attaches CompleteParentInfoActivity.btnClick as the click handler of five views found under a
 * root view, and detaches them again on unbind. Each handler is a DebouncingOnClickListener that
 * passes the clicked view on, so btnClick switches on its id. unbind works once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CompleteParentInfoActivity_ViewBinding implements Unbinder {
  private CompleteParentInfoActivity target;

  private View ivBackView;

  private View nickNameView;

  private View parentIDView;

  private View nameLayoutView;

  private View commitBtnView;

  @UiThread
  public CompleteParentInfoActivity_ViewBinding(CompleteParentInfoActivity target) {
    // Searches the window's decor view for the five ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteParentInfoActivity_ViewBinding(final CompleteParentInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found, and the description names the bound method in
    // that failure.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickName, "method 'btnClick'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parentID, "method 'btnClick'");
    parentIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameLayout, "method 'btnClick'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'btnClick'");
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener and reference drops the views' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    parentIDView.setOnClickListener(null);
    parentIDView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
