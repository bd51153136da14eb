/*
 * Binds the views of a ReceiveVipDialog layout to the target's fields by ID and sends clicks on
 * receiveBtn and closeBtn to the target's onViewClicked. The constructor fills every field or
 * throws, since Utils.findRequiredView and findRequiredViewAsType fail on a missing or wrongly
 * typed view. unbind reverses the work and may run only once.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ReceiveVipDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ReceiveVipDialog target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewReceiveBtn;

  private View viewCloseBtn;

  @UiThread
  public ReceiveVipDialog_ViewBinding(final ReceiveVipDialog target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.cardTitle, "field 'cardTitle'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.cardTip = Utils.findRequiredViewAsType(source, R.id.cardTip, "field 'cardTip'", TextView.class);
    target.rightsImg = Utils.findRequiredViewAsType(source, R.id.rightsImg, "field 'rightsImg'", ImageView.class);
    // Found first as a plain View so one reference can serve both as the click source and as the
    // cast field value.
    view = Utils.findRequiredView(source, R.id.receiveBtn, "field 'receiveBtn' and method 'onViewClicked'");
    target.receiveBtn = Utils.castView(view, R.id.receiveBtn, "field 'receiveBtn'", TextView.class);
    viewReceiveBtn = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveVipDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.headerLayout = null;
    target.cardTitle = null;
    target.cardType = null;
    target.contentLayout = null;
    target.cardTip = null;
    target.rightsImg = null;
    target.receiveBtn = null;
    target.endTime = null;
    target.closeBtn = null;

    // Removing the listeners stops the released views from holding a reference back to the target.
    viewReceiveBtn.setOnClickListener(null);
    viewReceiveBtn = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
