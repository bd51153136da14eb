/*
 * Connects a NewUserExpiredDialog to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor fills the dialog's thirteen view fields by id and routes clicks on the renewal
 * and close buttons to its onViewClicked. unbind clears all of this again and may run only once.
 * NewUserExpiredDialog binds through ButterKnife.bind in onCreateDialog, so the fields are filled
 * before initView reads them.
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

public class NewUserExpiredDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is null after unbind, which makes a second unbind call throw.
   */
  private NewUserExpiredDialog target;

  /**
   * The clickable views are held here as well, so unbind can detach their listeners after the
   * dialog's fields are nulled.
   */
  private View renewalBtnView;

  private View closeBtnView;

  @UiThread
  public NewUserExpiredDialog_ViewBinding(NewUserExpiredDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the layout lacks the id.
    // Binding therefore never leaves any of these fields null.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.svipExpireTitle = Utils.findRequiredViewAsType(source, R.id.svipExpireTitle, "field 'svipExpireTitle'", TextView.class);
    target.leftStar = Utils.findRequiredViewAsType(source, R.id.leftStar, "field 'leftStar'", ImageView.class);
    target.rightStar = Utils.findRequiredViewAsType(source, R.id.rightStar, "field 'rightStar'", ImageView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.redEnvelopeLayout = Utils.findRequiredViewAsType(source, R.id.redEnvelopeLayout, "field 'redEnvelopeLayout'", LinearLayout.class);
    target.newUserTitle = Utils.findRequiredViewAsType(source, R.id.newUserTitle, "field 'newUserTitle'", TextView.class);
    target.redEnvelopeTitle = Utils.findRequiredViewAsType(source, R.id.redEnvelopeTitle, "field 'redEnvelopeTitle'", TextView.class);
    target.redEnvelope = Utils.findRequiredViewAsType(source, R.id.redEnvelope, "field 'redEnvelope'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.rightsImg = Utils.findRequiredViewAsType(source, R.id.rightsImg, "field 'rightsImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.renewalBtn, "field 'renewalBtn' and method 'onViewClicked'");
    target.renewalBtn = Utils.castView(view, R.id.renewalBtn, "field 'renewalBtn'", TextView.class);
    renewalBtnView = view;
    // Both buttons call the same onViewClicked, which switches on the view's id. The debouncing
    // listener filters rapid repeated clicks, such as a double tap on renewal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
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
    NewUserExpiredDialog target = this.target;
    // target is read and cleared before any field is touched, so a repeated unbind throws right
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.svipExpireTitle = null;
    target.leftStar = null;
    target.rightStar = null;
    target.endTime = null;
    target.redEnvelopeLayout = null;
    target.newUserTitle = null;
    target.redEnvelopeTitle = null;
    target.redEnvelope = null;
    target.contentLayout = null;
    target.rightsImg = null;
    target.renewalBtn = null;
    target.closeBtn = null;

    // Detaching the listeners releases the anonymous classes' captured reference to the dialog.
    renewalBtnView.setOnClickListener(null);
    renewalBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
