/*
 * Attaches click handling to four views of ParentMineFragment, all routed to its setOnBtnClick
 * method. Unlike the other bindings, it sets no fields on the fragment and only keeps its own
 * references to those views. unbind removes the four listeners and drops the references, throwing
 * on a second call.
 */
package com.zalnenia.client.phone.parent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentMineFragment_ViewBinding implements Unbinder {
  private ParentMineFragment target;

  /**
   * Needed only so unbind can reach the view again, since the fragment holds no field for it.
   */
  private View parentHeaderImgView;

  private View parentNameView;

  private View familyLayoutView;

  private View userCenterBtnView;

  @UiThread
  public ParentMineFragment_ViewBinding(final ParentMineFragment target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field receives this view. A missing id
    // still makes construction fail.
    view = Utils.findRequiredView(source, R.id.parentHeaderImg, "method 'setOnBtnClick'");
    parentHeaderImgView = view;
    // Debounced, so rapid taps on any of the four views reach setOnBtnClick once. That handler has
    // to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parentName, "method 'setOnBtnClick'");
    parentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familyLayout, "method 'setOnBtnClick'");
    familyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userCenterBtn, "method 'setOnBtnClick'");
    userCenterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMineFragment target = this.target;
    // Throws if unbind already ran, since the view references below would then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no fragment fields to clear, unbind only detaches the listeners that capture the
    // fragment.
    parentHeaderImgView.setOnClickListener(null);
    parentHeaderImgView = null;
    parentNameView.setOnClickListener(null);
    parentNameView = null;
    familyLayoutView.setOnClickListener(null);
    familyLayoutView = null;
    userCenterBtnView.setOnClickListener(null);
    userCenterBtnView = null;
  }
}
